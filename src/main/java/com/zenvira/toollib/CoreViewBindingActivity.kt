package com.zenvira.toollib

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * viewbinding的BaseActivity. With immersive set the content is laid out under the status bar and
 * padded by its height; a host whose fragments pad themselves passes false.
 */
abstract class CoreViewBindingActivity<VB : ViewBinding, VM : ViewModel>(
    private val immersive: Boolean = true
) : AppCompatActivity() {
    lateinit var binding: VB
        private set
    lateinit var vm: VM

    abstract fun getViewBinding(): VB
    abstract fun doInit()
    abstract fun doEvent()
    abstract fun observeViewModel()

    /**
     * The VM type argument of the direct superclass, scoped to this activity.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getViewModel(): VM {
        val type = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(1)
            ?: throw IllegalArgumentException("ViewModel class not found")
        return ViewModelProvider(this).get(type as Class<VM>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
        vm = getViewModel()
        if (immersive) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }
        doInit()
        doEvent()
        observeViewModel()
    }
}
