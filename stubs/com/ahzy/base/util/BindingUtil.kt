// Stand-in for the ahzy base framework's binding inflater, written for this project: not the original.
package com.ahzy.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object BindingUtil {

    /**
     * Inflates the binding class that is the first ViewBinding type argument met while walking up
     * owner's generic superclasses (e.g. FragmentHomeBinding for a
     * MYBaseFragment<FragmentHomeBinding, HomeViewModel>), through its static
     * inflate(LayoutInflater, ViewGroup, boolean), not attached to container.
     */
    @JvmStatic
    fun <VB : ViewBinding> inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): VB {
        val bindingClass = findBindingClass(owner.javaClass)
            ?: throw IllegalArgumentException("${owner.javaClass.name} names no ViewBinding type argument")
        val method = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        try {
            @Suppress("UNCHECKED_CAST")
            return method.invoke(null, inflater, container, false) as VB
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    private fun findBindingClass(start: Class<*>): Class<*>? {
        var type: Class<*>? = start
        while (type != null && type != Any::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                for (argument in generic.actualTypeArguments) {
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        return argument
                    }
                }
            }
            type = type.superclass
        }
        return null
    }
}
