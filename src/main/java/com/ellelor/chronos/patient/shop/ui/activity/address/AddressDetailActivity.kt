/*
 * Lets the user add a new shipping address, or edit one passed in through the intent, and sends it
 * to the view model as a JSON request. start() picks edit or add mode from the "fromList" extra,
 * fills or prepares the form, and attaches the listeners. It also starts the region fetch that
 * feeds a three-level province/city/district picker. The picker is driven by regionLevel: the
 * filter functions choose codes of length 2, 4 or 6 that start with the parent code, and
 * showRegionPicker's item clicks store the chosen name and code and move to the next level.
 * selectedAddress and the region name fields are shared state that submitAddress reads, and the
 * switch and save handlers need selectedAddress to have been set in start().
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ellelor.chronos.patient.shop.ui.activity.address

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import adapter.RegionAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.shop.address.AddressFormBaseBinding
import com.google.gson.Gson
import com.ellelor.chronos.patient.base.base.BaseTransitionActivity
import com.ellelor.chronos.patient.base.base.mvvm.BaseMvmActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressRegionsModel
import com.ellelor.chronos.patient.shop.R
import app.ui.dialog.AddressChooseDialog
import okhttp3.MediaType
import okhttp3.RequestBody
import app.util.LogUtil2
import app.util2.StringUtils2
import app.util.ToastUtils2
import shop.BindingIds as BR

class AddressDetailActivity: BaseMvmActivity<AddressFormBaseBinding, ShopAddressListViewModel>()  {
    /**
     * In edit mode this is the address from the intent; in add mode it is a fresh model. It
     * carries the default flag that the switch toggles, and in edit mode it supplies the id on
     * submit.
     */
    private var selectedAddress: ShopAddressModel? = null
    private var regionDialog: AddressChooseDialog? = null

    /**
     * 0 means province, 1 city and 2 district. It decides which list the area row and the dialog's
     * item clicks work on, and it stays at 2 after a district is chosen.
     */
    private var regionLevel: Int? = 0
    private var defaultFlag: Boolean? = false
    /**
     * The names are what get submitted. The codes are used only to filter child regions. In edit
     * mode the names are filled from the address but the codes are not.
     */
    private var provinceName: String? = ""
    private var cityName: String? = ""
    private var districtName: String? = ""
    private var provinceCode: String? = ""
    private var cityCode: String? = ""
    private var districtCode: String? = ""

    override fun initViewModel(): ShopAddressListViewModel {
        return ShopAddressListViewModel(application)
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int = R.layout.module_shop_activity_add_address

    override fun initData() {
        mBinding?.backImage?.setOnClickListener {
            activity.let {
                (it as BaseTransitionActivity).finish()
            }
        }
    }

    override fun initPageStateView(): IPageStateView? = null

    override fun initVariableId(): Int {
        return BR.address
    }

    override fun initView() {
        super.initView()
        // A single dialog instance is reused for every level. showRegionPicker replaces its
        // adapter and listeners each time it is called.
        regionDialog = AddressChooseDialog(this)
    }

    override fun start() {
        // Edit mode only when the extra is exactly "yes". A missing extra or any other value means
        // a new address. submitAddress repeats the same test.
        if (intent.getStringExtra("fromList") != null && intent.getStringExtra("fromList").equals("yes")) {
            selectedAddress = intent.getParcelableExtra("ShopAddressListModel")
            mBinding?.titleText?.setText(R.string.module_shop_edit_address)
            mBinding?.nameEdit?.setText(selectedAddress!!.consignee)
            mBinding?.phoneEdit?.setText(selectedAddress!!.phone)
            mBinding?.streetEdit?.setText(selectedAddress!!.detailed_address)
            provinceName = selectedAddress!!.province
            cityName = selectedAddress!!.city
            districtName = selectedAddress!!.district
            // The area row shows the three names joined by single spaces, for example "P C D".
            mBinding?.areaText?.setText("${provinceName} ${cityName} ${districtName}")
            // Edit-mode fields are set bold once here. Text watchers are attached only in add
            // mode, so these fields stay bold.
            mBinding?.nameEdit?.typeface = Typeface.DEFAULT_BOLD
            mBinding?.phoneEdit?.typeface = Typeface.DEFAULT_BOLD
            mBinding?.streetEdit?.typeface = Typeface.DEFAULT_BOLD
            mBinding?.areaText?.typeface = Typeface.DEFAULT_BOLD

            if (selectedAddress!!.isIs_default) {
                mBinding?.switchImage?.setImageResource(R.mipmap.module_shop_switch_on)
            } else {
                mBinding?.switchImage?.setImageResource(R.mipmap.module_shop_switch_off)
            }
        } else {
            // A fresh model gives the switch handler and submitAddress a non-null object to read
            // and write the default flag on.
            selectedAddress = ShopAddressModel()
            mBinding?.titleText?.setText(R.string.module_shop_add_address_title)
            mBinding?.switchImage?.setImageResource(R.mipmap.module_shop_switch_off)

            // Filled fields are shown bold and empty ones regular. The same pattern follows for
            // phone and street.
            mBinding?.nameEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        mBinding?.nameEdit?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        mBinding?.nameEdit?.typeface = Typeface.DEFAULT
                    }
                }
            })
            mBinding?.phoneEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        mBinding?.phoneEdit?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        mBinding?.phoneEdit?.typeface = Typeface.DEFAULT
                    }
                }
            })
            mBinding?.streetEdit?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s.toString().isNotEmpty()) {
                        mBinding?.streetEdit?.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        mBinding?.streetEdit?.typeface = Typeface.DEFAULT
                    }
                }
            })
        }

        mBinding?.switchImage?.setOnClickListener {
            // The image and the model's flag are flipped together, so the icon always matches what
            // submitAddress will send.
            if (selectedAddress!!.isIs_default) {
                mBinding?.switchImage?.setImageResource(R.mipmap.module_shop_switch_off)
                selectedAddress!!.isIs_default = false
            } else {
                mBinding?.switchImage?.setImageResource(R.mipmap.module_shop_switch_on)
                selectedAddress!!.isIs_default = true
            }
        }

        // Regions are fetched once here and then read from regionsLiveData each time a picker
        // opens. If the data has not arrived, the value is null, the filters return null and
        // nothing is shown.
        mViewModel?.fetchRegions(mPageController.pureDialogRequestCB())

        // Reopens the picker at the current level rather than restarting at provinces.
        mBinding?.localAreaLayout?.setOnClickListener {
            // 按当前选择级别显示对应的地区列表
            when (regionLevel) {
                0 -> { // 选择省份
                    mViewModel?.regionsLiveData?.value?.let { regions ->
                        filterProvinceRegions(regions)
                    }
                }
                1 -> { // 选择城市
                    filterCityRegions(provinceCode, mViewModel?.regionsLiveData?.value)
                }
                2 -> { // 选择区县
                    filterDistrictRegions(cityCode, mViewModel?.regionsLiveData?.value)
                }
            }
        }

        mBinding?.saveLayout?.setOnClickListener {
            // The checks run in order, and the first one that fails shows its toast and stops the
            // save. A one-character name fails here.
            if (mBinding?.nameEdit?.text?.toString()?.length!! < 2) {
                ToastUtils2.showToast("姓名不满足两个字")
                return@setOnClickListener
            }
            if (mBinding?.phoneEdit?.text?.toString() == null || mBinding?.phoneEdit?.text?.toString().equals("")) {
                ToastUtils2.showToast("请先输入收货人手机号")
                return@setOnClickListener
            }

            // The format rule belongs to StringUtils2.isPhoneNumber. This code only reacts to its
            // result.
            if (!StringUtils2.isPhoneNumber(mBinding?.phoneEdit?.text?.toString())) {
                ToastUtils2.showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            // Picking a province clears the area row, and it is refilled only after a district is
            // picked. A half-finished pick therefore fails here.
            if (mBinding?.areaText?.text?.toString() == null || mBinding?.areaText?.text?.toString().equals("")) {
                ToastUtils2.showToast("请先选择所在地区")
                return@setOnClickListener
            }
            if (mBinding?.streetEdit?.text?.toString() == null || mBinding?.streetEdit?.text?.toString().equals("")) {
                ToastUtils2.showToast("请先输入详细地址")
                return@setOnClickListener
            }
            // Four characters pass the empty check but fail this one; five or more pass.
            if (mBinding?.streetEdit?.text?.toString()!!.length < 5) {
                ToastUtils2.showToast("详细地址不满足5个字")
                return@setOnClickListener
            }

            submitAddress()
        }
    }

    private fun submitAddress() {
        // A new model is built from the form instead of changing selectedAddress. The two branches
        // differ only in copying the id when editing.
        var addressModel = ShopAddressModel()
        if (intent.getStringExtra("fromList") != null && intent.getStringExtra("fromList").equals("yes")) {
            addressModel = ShopAddressModel()
            addressModel.isIs_default = selectedAddress!!.isIs_default
            // The region values come from the name fields, not from the text shown in the area
            // row.
            addressModel.province = provinceName
            addressModel.city = cityName
            addressModel.district = districtName
            addressModel.detailed_address = mBinding?.streetEdit?.text?.toString()
            addressModel.phone = mBinding?.phoneEdit?.text?.toString()
            addressModel.consignee = mBinding?.nameEdit?.text?.toString()
            addressModel.id = selectedAddress!!.id
        } else {
            addressModel.isIs_default = selectedAddress!!.isIs_default
            addressModel.province = provinceName
            addressModel.city = cityName
            addressModel.district = districtName
            addressModel.detailed_address = mBinding?.streetEdit?.text?.toString()
            addressModel.phone = mBinding?.phoneEdit?.text?.toString()
            addressModel.consignee = mBinding?.nameEdit?.text?.toString()
        }
        var gson = Gson()
        var str = gson.toJson(addressModel)
        LogUtil2.d("hss", "str==$str")
        // The JSON string is sent as a body typed application/json.
        val requestBody = RequestBody.create(("application/json").toMediaTypeOrNull(), str)
        // The trailing lambda closes this screen. It is handed to addOrEditAddress, which decides
        // when to run it.
        mViewModel?.addOrEditAddress(requestBody, mPageController.purePageRequestCB()) {
            finish()
        }
    }

    /**
     * An empty list returns before the dialog is touched, so whatever list the dialog already
     * shows stays there. For example, a province with no four-digit children leaves the province
     * list on screen while regionLevel has already moved to 1.
     */
    fun showRegionPicker(regions: List<ShopAddressRegionsModel>, selectedCode: String?) {
        if (regions.isEmpty()) {
            return
        }

        regionDialog?.show()

        // The third argument is the name currently chosen at this level, passed through as
        // selectedCode.
        val regionAdapter = RegionAdapter(this, regions, selectedCode)
        regionDialog?.chooseList?.adapter = regionAdapter
        // The listener is replaced on every call and closes over this call's list, so position
        // always indexes the list that is currently shown.
        regionDialog?.chooseList?.setOnItemClickListener { parent, view, position, id ->
            when (regionLevel) {
                0 -> { // 选择了省份
                    provinceName = regions[position].name
                    provinceCode = regions[position].code
                    // Choosing a province moves straight on to its cities. The earlier city and
                    // district and the area row are cleared until new ones are picked.
                    cityName = ""
                    cityCode = ""
                    districtName = ""
                    districtCode = ""
                    mBinding?.areaText?.text = ""
                    // The level moves forward before the city list is built, so the next item
                    // click is treated as a city.
                    regionLevel = 1
                    regionDialog?.provinceText?.visibility = View.VISIBLE
                    regionDialog?.provinceText?.text = provinceName
                    filterCityRegions(regions[position].code, mViewModel?.regionsLiveData?.value)

                }
                1 -> { // 选择了城市
                    cityName = regions[position].name
                    cityCode = regions[position].code
                    // Choosing a city moves on to districts. The earlier district name and code
                    // are left as they were until a new district is picked.
                    regionLevel = 2
                    regionDialog?.cityText?.visibility = View.VISIBLE
                    regionDialog?.cityText?.text = cityName
                    filterDistrictRegions(regions[position].code, mViewModel?.regionsLiveData?.value)
                }
                2 -> { // 选择了区县
                    districtName = regions[position].name
                    districtCode = regions[position].code
                    regionDialog?.districtText?.visibility = View.VISIBLE
                    regionDialog?.districtText?.text = districtName
                    // Only a district choice closes the dialog and rebuilds the area row from all
                    // three names.
                    regionDialog?.dismiss()
                    mBinding?.areaText?.text = "${provinceName} ${cityName} ${districtName}"
                    mBinding?.areaText?.typeface = Typeface.DEFAULT_BOLD
                }
            }
        }

        // 设置省份标签点击事件
        regionDialog?.provinceText?.setOnClickListener {
            // Steps back to the province level and hides the later labels. The city and district
            // values are cleared only when a new province is tapped.
            regionLevel = 0
            regionDialog?.cityText?.visibility = View.GONE
            regionDialog?.districtText?.visibility = View.GONE
            filterProvinceRegions(mViewModel?.regionsLiveData?.value)
        }

        // 设置城市标签点击事件
        regionDialog?.cityText?.setOnClickListener {
            regionLevel = 1
            regionDialog?.districtText?.visibility = View.GONE
            filterCityRegions(provinceCode, mViewModel?.regionsLiveData?.value)
        }

        // 设置区县标签点击事件
        regionDialog?.districtText?.setOnClickListener {
            // Lists the districts again for the stored cityCode without changing regionLevel.
            filterDistrictRegions(cityCode, mViewModel?.regionsLiveData?.value)
        }
    }

    // 省份代码为2位
    private fun filterProvinceRegions(regions: List<ShopAddressRegionsModel>?) {
        // Provinces are the entries whose code has exactly two characters; "12" qualifies, "1203"
        // does not.
        val provinceRegions = regions?.filter { it.code.length == 2 }
        provinceRegions?.let { showRegionPicker(it, provinceName) }
    }

    // 城市代码为4位，且以省份代码开头
    private fun filterCityRegions(provinceCode: String?, regions: List<ShopAddressRegionsModel>?) {
        val cityRegions = regions?.filter {
            // With provinceCode "12", "1203" matches while "1303" and "120305" do not. A null
            // parent code yields an empty list, and showRegionPicker then returns early.
            it.code.length == 4 && provinceCode != null && it.code.startsWith(provinceCode)
        }
        cityRegions?.let { showRegionPicker(it, cityName) }
    }

    // 区县代码为6位，且以城市代码开头
    private fun filterDistrictRegions(cityCode: String?, regions: List<ShopAddressRegionsModel>?) {
        val districtRegions = regions?.filter {
            // With cityCode "1203", "120305" matches. Six-character codes under other cities and
            // shorter codes are dropped.
            it.code.length == 6 && cityCode != null && it.code.startsWith(cityCode)
        }
        districtRegions?.let { showRegionPicker(it, districtName) }
    }
}
