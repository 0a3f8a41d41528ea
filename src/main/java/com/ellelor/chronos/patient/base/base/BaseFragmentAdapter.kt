/*
 * Pager adapter serving a list of fragments with optional titles by position. The title-taking
 * constructor starts from an empty list. Then setFragments removes the previously held fragments
 * from the manager and waits for that removal to finish. Only after that does it swap in the new
 * list and notify the pager.
 */
package com.ellelor.chronos.patient.base.base

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter(fm: FragmentManager, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {

    /**
     * Nullable by type only: each constructor path leaves a non-null list here, which getCount and
     * getItem assume with !!.
     */
    private var fragmentList: List<Fragment>? = fragmentList

    private var mTitles: List<String>? = null

    @RequiresApi(Build.VERSION_CODES.M)
    constructor(fm: FragmentManager, fragmentList: List<Fragment>, mTitles: List<String>) : this(fm, ArrayList()) {
        this.mTitles = mTitles
        setFragments(fm, fragmentList, mTitles)
    }

    @SuppressLint("CommitTransaction")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun setFragments(manager: FragmentManager, fragmentList: List<Fragment>?, mTitles: List<String>?) {
        this.mTitles = mTitles
        // From the secondary constructor this is the empty ArrayList, so the transaction removes
        // nothing.
        if (this.fragmentList != null) {
            val ft = manager.beginTransaction()
            this.fragmentList?.forEach {
                ft.remove(it)
            }
            ft.commit()
            /**
             * ensure commit finished *before* getItem() gets executed later after
             * notifyDataSetChanged()
             */
            manager.executePendingTransactions()
        }
        this.fragmentList = fragmentList
        notifyDataSetChanged()
    }

    override fun getCount(): Int = fragmentList!!.size

    override fun getItem(position: Int): Fragment = fragmentList!![position]

    /**
     * Titles match pages by index, so mTitles needs an entry for every position the pager asks
     * for.
     */
    override fun getPageTitle(position: Int): CharSequence = mTitles?.get(position) ?: ""
}
