/*
 * Sets each screen's content view from getLayout before calling initView, so a subclass's initView
 * can find its views with findViewById.
 */
package com.brinovia.feasyblue.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of every screen: onCreate sets the layout from getLayout() and then calls initView().
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayout(): Int

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayout())
        initView()
    }
}
