/*
 * Shows a category list beside a list of entries for the selected category, both fed by the view
 * model. doInit takes the preselected category id from the host MainActivity, attaches both
 * adapters and asks for categories. The category observer then picks a selection and asks for that
 * category's entries, and the entries observer fills the second list. Tapping a category repeats
 * that request for the tapped id, and tapping an entry opens GoodListActivity.
 */
package com.xw.jxsbb.ui.fragment

import adapters.HomeOneAdapter
import adapters.HomeTwoAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvira.toollib.CoreViewBindingFragment
import com.zenvira.toollib.DeviceConstants
import com.xw.jxsbb.base.BaseViewModel
import com.xw.jxsbb.bean.CategoryBean
import com.xw.jxsbb.bean.HomeRight
import com.xw.jxsbb.databinding.FragHomeBinding
import com.xw.jxsbb.ui.activity.GoodListActivity
import com.xw.jxsbb.ui.activity.MainActivity
import recycler.ItemAdapter
import recycler.OnItemClickListener
import utils.AppUtils

class HomeFragment : CoreViewBindingFragment<FragHomeBinding, BaseViewModel>() {

    private val homeOneAdapter = HomeOneAdapter()
    private val homeTwoAdapter = HomeTwoAdapter()

    /**
     * Id of the category to select; 0 means none was chosen, so the first loaded category is used.
     */
    private var userSel = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragHomeBinding {
        return  FragHomeBinding.inflate(layoutInflater)
    }

    private fun getRight(id: Int) {
        vm.getRight(id)
    }


    override fun doInit() {
        // The cast requires the host activity to be MainActivity.
        userSel = (requireActivity() as MainActivity).userSel

        binding.idRv1.layoutManager = LinearLayoutManager(requireActivity())
        binding.idRv2.layoutManager = LinearLayoutManager(requireActivity())
        binding.idRv1.adapter = homeOneAdapter
        binding.idRv2.adapter = homeTwoAdapter
        // Results arrive through categoryListBean in observeViewModel, not here.
        vm.getCategories()

        AppUtils.ensureInit()
        // a negative version code cannot be handled here
        if (0L > DeviceConstants.appVersionCode) {
            AppUtils.ensureInit()
            throw NullPointerException()
        }
    }

    override fun doEvent() {
        homeOneAdapter.onItemClickListener = HomeItemListener(this, 0)
        homeTwoAdapter.onItemClickListener = HomeItemListener(this, 1)
    }

    override fun observeViewModel() {
        vm.categoryListBean.observe(this) {
            if (!it.list.isNullOrEmpty()) {
                val list = it.list
                homeOneAdapter.setList(list)

                // Example: for ids 5, 8 and 9, a userSel of 0 becomes 5, while a userSel of 8 sets
                // selectedIndex to 1. An id not in the list leaves the selection unchanged but
                // still requests its entries.
                if (userSel == 0) userSel = list[0].id
                else list.forEachIndexed { index, categoryBean ->  if (categoryBean.id == userSel) {
                    homeOneAdapter.selectedIndex = index
                    homeTwoAdapter.notifyDataSetChanged()
                } }

                getRight(userSel)
            }
        }

        vm.rightListBean.observe(this) {
            // A null or empty result leaves the previous entries on screen.
            if (!it.list.isNullOrEmpty()) {
                homeTwoAdapter.setList(it.list)
            }
        }
    }

    /**
     * One class serves both adapters: type 0 routes to the category handler and 1 to the entry
     * handler.
     */
    private class HomeItemListener(val fragment: HomeFragment, val type: Int) : OnItemClickListener {
        override fun onItemClick(adapter: ItemAdapter, view: View, position: Int) {
            when (type) {
                0 -> onCategoryItemClick(fragment, adapter, view, position)
                1 -> onRightItemClick(fragment, adapter, view, position)
            }
        }
    }

    companion object {
        @JvmStatic
        fun onCategoryItemClick(fragment: HomeFragment, adapter: ItemAdapter, view: View, position: Int) {
            // The first adapter's items are cast to CategoryBean here; userSel is not updated by a
            // tap.
            fragment.binding.idTvTitle.text = (adapter.items[position] as CategoryBean).name
            fragment.homeOneAdapter.selectedIndex = position
            fragment.homeOneAdapter.notifyDataSetChanged()
            fragment.getRight((adapter.items[position] as CategoryBean).id)
        }

        @JvmStatic
        fun onRightItemClick(fragment: HomeFragment, adapter: ItemAdapter, view: View, position: Int) {
            // The id and title extras carry the tapped HomeRight to GoodListActivity.
            val i = Intent(fragment.requireActivity(), GoodListActivity::class.java)
            i.putExtra("id", (adapter.items[position] as HomeRight).id)
            i.putExtra("title", (adapter.items[position] as HomeRight).name)
            fragment.startActivity(i)
        }
    }
}
