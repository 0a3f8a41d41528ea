/*
 * Development application for the short-video module, running BusinessApplication startup
 * unchanged.
 */
package debug.java

import com.ellelor.chronos.patient.module_business.BusinessApplication

/**
 * @description 开发短视频模块application
 */
class MainShortVideoApplication : BusinessApplication() {
    override fun onCreate() {
        super.onCreate()
    }
}
