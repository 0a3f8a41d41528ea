/*
 * Hosts two fragments in one container and switches between them with a two-button radio group: a
 * history fragment, which also owns the share panel, and a dynamic data fragment. initData reads
 * the starting tab from the "pageNum" extra and adds both fragments to R.id.frameContent. Later
 * transactions only show or hide these fragments and never re-create them. start relies on pageNum
 * being set by initData: it checks the matching button, bolds it, shows its fragment and sets the
 * share button's visibility. The radio group listener set in initView repeats these same steps on
 * each later change.
 */
package com.ellelor.chronos.patient.activity.measure

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.cgm.DynamicBgDataFragment
import com.ellelor.chronos.patient.R
import com.ellelor.chronos.patient.base.base.mvc.BaseMvcActivity
import com.ellelor.chronos.patient.base.base.page.IPageStateView
import com.ellelor.chronos.patient.base.util.StatusBarUtil
import com.ellelor.chronos.patient.bloodglucose.history.BGHistoryFragment

class NewBgHistoryActivity : BaseMvcActivity() {
    /**
     * 0 opens on the history tab; any other value opens on the data tab.
     */
    private var pageNum = 0
    private var checkedId = 0
    /**
     * Lazy, so each fragment is created once and reused: the instance added in initData is the
     * same one that is later shown, hidden or asked for its share panel.
     */
    private val dataFragment: DynamicBgDataFragment by lazy { DynamicBgDataFragment() }
    private val historyFragment: BGHistoryFragment by lazy { BGHistoryFragment() }

    override fun getLayoutId(bundle: Bundle?): Int {
        return R.layout.activity_new_bg_history
    }

    override fun initData() {
        // A missing extra falls back to 0, which selects the history tab in start.
        pageNum = intent.getIntExtra("pageNum", 0)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frameContent, historyFragment)
            commit()
        }

        // Both fragments stay added for the activity's lifetime. Until start hides one of them,
        // they overlap in the same container.
        supportFragmentManager.beginTransaction().apply {
            add(R.id.frameContent, dataFragment)
            commit()
        }
    }

    override fun initPageStateView(): IPageStateView? {
        return null
    }

    override fun initView() {
        super.initView()
        findViewById<ImageView>(R.id.appBack).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.measureResultShare).setOnClickListener {
            // The share panel is reached only through the history fragment, which is why the
            // button is hidden while the data tab shows.
            historyFragment.SharePanelController().showSharePanel()
        }
        findViewById<RadioGroup>(R.id.rdoGroup).setOnCheckedChangeListener { radioGroup, i ->
            checkedId = i
            // Bold is cleared on both buttons first, so only the newly checked one ends up bold.
            findViewById<RadioButton>(R.id.rdoBtn1).paint.isFakeBoldText = false
            findViewById<RadioButton>(R.id.rdoBtn2).paint.isFakeBoldText = false
            // A checked id matching neither button leaves both unbolded and changes no fragment.
            when (i) {
                R.id.rdoBtn1 -> {
                    findViewById<RadioButton>(R.id.rdoBtn1).paint.isFakeBoldText = true
                    supportFragmentManager.beginTransaction().let { ft ->
                        ft.show(historyFragment)
                        ft.hide(dataFragment)
                        ft.commit()
                    }
                    findViewById<ImageView>(R.id.measureResultShare).visibility = View.VISIBLE
                }
                R.id.rdoBtn2 -> {
                    findViewById<RadioButton>(R.id.rdoBtn2).paint.isFakeBoldText = true
                    supportFragmentManager.beginTransaction().let { ft ->
                        ft.show(dataFragment)
                        ft.hide(historyFragment)
                        ft.commit()
                    }
                    findViewById<ImageView>(R.id.measureResultShare).visibility = View.GONE
                }
            }
        }
    }

    override fun setStatusBar() {
        StatusBarUtil.setStatusBarColorWithMode(
                this,
                ContextCompat.getColor(applicationContext, io.rong.callkit.R.color.main_background),
                0
        )
    }

    override fun start() {
        val ft = supportFragmentManager.beginTransaction()

        // Setting isChecked on a button inside the RadioGroup also fires the group's listener if
        // initView has already attached it, which repeats the same bold, show/hide and visibility
        // steps.
        if (pageNum == 0) {
            findViewById<RadioButton>(R.id.rdoBtn1).isChecked = true
            findViewById<RadioButton>(R.id.rdoBtn2).isChecked = false

            findViewById<RadioButton>(R.id.rdoBtn1).paint.isFakeBoldText = true

            supportFragmentManager.beginTransaction().let { ft ->
                ft.show(historyFragment)
                ft.hide(dataFragment)
                ft.commit()
            }
            findViewById<ImageView>(R.id.measureResultShare).visibility = View.VISIBLE
        } else {
            findViewById<RadioButton>(R.id.rdoBtn1).isChecked = false
            findViewById<RadioButton>(R.id.rdoBtn2).isChecked = true

            findViewById<RadioButton>(R.id.rdoBtn2).paint.isFakeBoldText = true

            supportFragmentManager.beginTransaction().let { ft ->
                ft.show(dataFragment)
                ft.hide(historyFragment)
                ft.commit()
            }
            findViewById<ImageView>(R.id.measureResultShare).visibility = View.GONE
        }

        ft.commit()
    }
}
