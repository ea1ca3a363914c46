/*
 * Base for dialog fragments whose content is a view binding. onCreateView finds the binding class
 * and inflates through it, onViewCreated applies the cancel settings and then calls initData, and
 * onStart sizes, places and dims the window. The binding is held only from onCreateView to
 * onDestroyView.
 */
package com.zenvira.toollib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * viewbinding的BaseDialog. The binding is inflated from the VB type argument. A gravity, width or
 * height of 0 keeps the window's own.
 */
abstract class CoreViewBindingDialog<VB : ViewBinding>(
    private val cancelable: Boolean = false,
    private val canceledOnTouchOutside: Boolean = false,
    private val gravity: Int = 0,
    private val width: Int = 0,
    private val height: Int = 0,
    private val dimAmount: Float = 0.5f
) : DialogFragment() {
    private var _binding: VB? = null
    val binding: VB
        get() = _binding!!

    abstract fun initData()

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Works only when the direct superclass is this class with a concrete binding class as its
        // argument; a deeper subclass fails the cast.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        // Calls the static inflate(LayoutInflater, ViewGroup, boolean) that each generated binding
        // has, with attachToParent false since the dialog places the root itself.
        _binding = type.getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        initData()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            if (gravity != 0) setGravity(gravity)
            // A 0 size becomes WRAP_CONTENT, e.g. width 0 and height 600 give a window that wraps
            // its content across and is 600 pixels tall.
            setLayout(
                if (width == 0) WindowManager.LayoutParams.WRAP_CONTENT else width,
                if (height == 0) WindowManager.LayoutParams.WRAP_CONTENT else height
            )
            setDimAmount(dimAmount)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws NullPointerException through !! until the view is
        // created again.
        _binding = null
    }
}
