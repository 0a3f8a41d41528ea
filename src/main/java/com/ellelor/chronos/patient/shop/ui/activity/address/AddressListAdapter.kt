/*
 * Binds each ShopAddressModel to a row that shows the consignee, the phone number, a default tag
 * and the full address. Rows come only from the view model's address LiveData: the init block
 * observes it, and each emission replaces the whole list. Tapping a row opens
 * AddressDetailActivity with that model. A long-press asks for confirmation first, then hands the
 * model to the listener set by setDeleteListener, and that listener does the actual delete.
 */
package com.ellelor.chronos.patient.shop.ui.activity.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.base.module_resouse.widget.adapter.recycleview.BaseBindingViewHolder
import com.base.module_resouse.widget.adapter.recycleview.BaseRvAdapter
import com.ellelor.chronos.patient.module_business.model.shop.ShopAddressModel
import com.ellelor.chronos.patient.shop.R
import app.shop.address.AddressItemBaseBinding
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import listener.AddressActionListener
import app.util.LogUtil2

class AddressListAdapter(layoutResId: Int, private var mViewModel: ShopAddressListViewModel, lifecycleOwner: LifecycleOwner, activity: Activity?) :
    BaseRvAdapter<ShopAddressModel, AddressListAdapter.IHolder>(layoutResId) {

    private var activity: Activity? = activity
    private var previousItemCount = -1

    private var position = -1
    /**监听*/
    private var deleteListener: AddressActionListener? = null

    /**
     * The observer is bound to the given lifecycleOwner, so LiveData stops delivering updates once
     * that owner is destroyed.
     */
    init {
        mViewModel.addressListLiveData.observe(lifecycleOwner) { data ->
            // 保存前一次的列表长度
            previousItemCount = this.itemCount
            replaceItems(data)
        }
    }

    class IHolder(view: View) : BaseBindingViewHolder<AddressItemBaseBinding>(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IHolder {
        LogUtil2.log("地址  AddressListAdapter   onCreateViewHolder")
        return super.onCreateViewHolder(parent, viewType)

    }


    /**设置监听*/
    fun setDeleteListener(listener: AddressActionListener?) {
        deleteListener = listener
    }

    /**更新数据*/
    override fun replaceItems(data: List<ShopAddressModel>) {
        // The list is cleared and then refilled, so an empty list leaves no rows.
        // notifyDataSetChanged redraws every row because no diff is computed.
        mData.clear()
        mData.addAll(data)
        notifyDataSetChanged()
    }

    override fun bindItem(helper: IHolder, model: ShopAddressModel?, position: Int) {
        this.position = position
        val itemBinding = helper.binding
        itemBinding?.nameText?.text = model?.consignee
        itemBinding?.phoneText?.text = model?.phone
        // Both branches set visibility because row views are reused. GONE, not INVISIBLE, means
        // non-default rows reserve no space for the tag.
        if (model!!.isIs_default()) {
            itemBinding?.defaultText?.visibility = View.VISIBLE
        } else {
            itemBinding?.defaultText?.visibility = View.GONE
        }
        // Joins four fields with single spaces: province A, city B, district C and detail D give
        // "A B C D".
        itemBinding?.addressText?.text = "${model.province} ${model.city} ${model.district} ${model.detailed_address}"

        itemBinding?.rootLayout?.setOnClickListener {
            val intent = Intent(activity!!, AddressDetailActivity::class.java)
            val bundle = Bundle()
            // The row's model goes under this key, and fromList set to "yes" marks the open as
            // coming from an existing row. The add button in AddressListActivity starts the same
            // screen with no extras.
            bundle.putParcelable("ShopAddressListModel", model)
            bundle.putString("fromList", "yes")
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }

        itemBinding?.rootLayout?.setLongClickable(true)
        itemBinding?.rootLayout?.setOnLongClickListener {
            val gravity = GravityEnum.CENTER
            // Because of cancelable(false), the dialog closes only through its two buttons, and
            // only the positive one triggers the delete.
            MaterialDialog.Builder(mContext).cancelable(false).title("提示")
                .titleColorRes(R.color.black).titleGravity(gravity).content("确定删除此条记录吗？")
                .contentGravity(gravity).contentColorRes(R.color.predefine_color_assist_red)
                .negativeText("否").onNegative { dialog, which -> dialog!!.dismiss() }
                .positiveText("是").positiveColorRes(R.color.black_50).onPositive { dialog, which ->
                    deleteListener?.deleteAddress(model)
                    dialog!!.dismiss()
                }
                .show()
            // Returning true consumes the long-press, so the row's click listener does not also
            // fire and open the detail screen.
            true
        }


    }


}
