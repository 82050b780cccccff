package com.valdeto.app.arch

/**
 * 标记作用域
 * @property scopeName String
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class VMScope(val scopeName: String)
