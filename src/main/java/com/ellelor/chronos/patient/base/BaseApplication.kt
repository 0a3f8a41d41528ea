/*
 * Application base that runs app-wide setup only when the current process's name equals the
 * package name, so other processes of the app skip it.
 */
package com.ellelor.chronos.patient.base

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import androidx.multidex.MultiDexApplication
import app.core.AppGlobals
import setup.AppSetup
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

open class BaseApplication : MultiDexApplication() {

    /**
     * Pool of four threads, built on first access only.
     */
    protected val threadPool: ExecutorService by lazy { Executors.newFixedThreadPool(4) }

    /**
     * Scans running processes for this pid and returns "-1" when none matches, which makes
     * isMainProcess false.
     */
    private fun findCurrentProcessName(): String {
        val pid = Process.myPid()
        val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.runningAppProcesses.forEach { progress ->
            if (progress.pid == pid)
                return progress.processName
        }
        return "-1"
    }

    /**
     * Lazy, so the process lookup runs once, on its first read in onCreate.
     */
    val isMainProcess: Boolean by lazy { findCurrentProcessName() == packageName }

    /**
     * 只在主进程中执行初始化
     */
    override fun onCreate() {
        super.onCreate()
        if (isMainProcess) {
            AppGlobals.init(this)
            AppSetup.register(this)
        }
    }
}
