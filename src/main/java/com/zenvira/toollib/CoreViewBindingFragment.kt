/*
 * Abstract base fragment that creates its ViewModel in onCreate from the subclass's second generic
 * type argument. It creates the binding in onCreateView and releases it in onDestroyView. In
 * onViewCreated it makes the activity window draw behind the status bar and pads the root view by
 * the status bar height. It then calls doInit, doEvent and observeViewModel in that order.
 */
package com.zenvira.toollib

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

/**
 *
 * ============================================================================
 * 描 述：viewbinding的BaseFragment
 *
 * ============================================================================
 */
abstract class CoreViewBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vm: VM
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding: VB
        get() = _binding!!
    //获取viewbinding
    abstract fun getViewBinding(inflater: LayoutInflater,container: ViewGroup?): VB
    //初始化
    abstract fun doInit()
    //初始化点击事件
    abstract fun doEvent()
    //监听数据变化
    abstract fun observeViewModel()
    //获取viewmodel
    open fun  getViewModel(): VM {
        // The loop body either returns or breaks on its first pass; the labelled do-while only
        // serves as a block to break out of.
        search@ do {
            if (javaClass.genericSuperclass is ParameterizedType) {
                val genType = javaClass.genericSuperclass
                if (genType is ParameterizedType) {
                    // Index 1 picks VM because VB is the first argument, e.g. SomeFragment :
                    // CoreViewBindingFragment<SomeBinding, SomeViewModel> yields SomeViewModel.
                    val type = genType.actualTypeArguments[1]
                    // The provider is scoped to this fragment, so the instance lives in this
                    // fragment's ViewModelStore.
                    return ViewModelProvider(this).get(type as Class<VM>)
                } else {
                    break@search
                }
            } else {
                break@search
            }
        } while (true)
        // Reached only when the direct superclass carries no type arguments.
        throw IllegalArgumentException("ViewModel class not found")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm=getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must be set before returning, since onViewCreated reads binding immediately afterwards.
        _binding = getViewBinding(inflater,container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rootView = binding.root
        // Insets handling is installed before the subclass hooks run.
        setFragmentImmersive(rootView)  // 应用边缘到边缘布局
        doInit()
        doEvent()
        observeViewModel()
    }
    private fun setFragmentImmersive(view: View) {
        // 启用边缘到边缘布局
        enableEdgeToEdge()
        // 为视图添加窗口边距处理
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            setFragmentImmersiveInsets(v, insets)
        }
    }
    private fun enableEdgeToEdge() {
        // Does nothing when the fragment has no activity; otherwise it changes the whole activity
        // window.
        activity?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = Color.TRANSPARENT  // 使状态栏透明
            // LAYOUT_FULLSCREEN lets content extend under the status bar, which is why the top
            // padding is added later.
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    private fun setFragmentImmersiveInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // 为视图添加状态栏高度的内边距，避免被系统栏遮挡
        v.updatePadding(
            left = v.paddingLeft,
            top = statusBarsInsets.top,
            right = v.paddingRight,
            bottom = v.paddingBottom
        )
        // Insets are returned unchanged, so child views still receive them.
        return insets
    }

}
