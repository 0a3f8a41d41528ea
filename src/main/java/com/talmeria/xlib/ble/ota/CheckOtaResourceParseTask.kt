/*
 * Decrypts an OTA settings string into resource entries, picks the highest-version entry with a
 * download URL in each type group, and downloads every entry at once into a new folder named from
 * the current time. Only when all downloads succeed and OtaManager.saveOtaResource accepts them
 * does it store the new timestamp and prune older database rows and folders, keeping this run and
 * the previous one. Failures delete the new folder and report through the callback: -1 for errors
 * before the coroutine starts, and 1 for a failed download or save.
 */
package com.talmeria.xlib.ble.ota

import com.talmeria.xlib.CGMManager
import com.talmeria.xlib.ble.operation.OperationCallback
import com.talmeria.xlib.db.OtaResourceDAO
import com.talmeria.xlib.service.AesUtil
import com.talmeria.xlib.util.FileUtils
import com.talmeria.xlib.util.LogUtil
import com.talmeria.xlib.util.StringUtils
import com.talmeria.xlib.util.formatWithoutZone
import com.talmeria.xlib.util.sp.SharedPreferencesUtils
import java.io.File
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import org.json.JSONArray

internal class CheckOtaResourceParseTask(
    private val otaSetting: String,
    private val callBack: OperationCallback?,
    private val manager: OtaManager,
) {

    fun run() {
        try {
            // This timestamp has three uses: the folder name, the value passed to each download,
            // and the version stored in preferences and kept when pruning.
            val curTimeStr = Date().formatWithoutZone()
            val retList = ArrayList<OtaResourceEntity>()

            val jsonStr = AesUtil.decrypt(otaSetting)
            val jsonArr = JSONArray(jsonStr)
            val jsonCnt = jsonArr.length()
            for (i in 0.until(jsonCnt)) {
                val item = OtaResourceEntity()
                val jsonItem = jsonArr.getJSONObject(i)
                item.settingVersion = jsonItem.optString("settingVersion")
                item.settingContent = jsonItem.optString("settingContent")
                item.sha256 = jsonItem.optString("sha256")
                item.ossFileUrl = jsonItem.optString("ossFileUrl")
                item.settingType = jsonItem.optString("settingType")
                item.aidexVersion = jsonItem.optString("aidexVersion")
                item.version = jsonItem.optString("version")
                // Unlike the optString fields, getInt throws when fileType is missing or not a
                // number, which sends the whole run to the catch block.
                item.fileType = jsonItem.getInt("fileType")
                retList.add(item)
            }
            val callback = this.callBack

            // Strips spaces, dashes and colons from the timestamp to form the folder name; the
            // same transform on oldVer later has to give the previous folder's name, or that
            // folder is deleted.
            val mDownloadFolder = curTimeStr.replace(" ", "").replace("-", "")
                .replace(":", "")
            val mDownloadFolderRootPath = OtaManager.otaRootPath + mDownloadFolder + "/"
            val tmp = File(mDownloadFolderRootPath)
            tmp.apply {
                if (exists().not()) {
                    mkdirs()
                }
            }
            LogUtil.xLogE("retList=$retList")
            // Groups entries by genTypeKey(), keeping their original order within each group.
            val typeGroup = mutableMapOf<String, MutableList<OtaResourceEntity>>()
            retList.forEach {
                val typeKey = it.genTypeKey()
                val list = typeGroup[typeKey] ?: run {
                    val tmpList = mutableListOf<OtaResourceEntity>()
                    typeGroup[typeKey] = tmpList
                    tmpList
                }
                list.add(it)
            }
            val ossFileUrlMaxVer = ArrayList<String>()
            // Adds one key per group: the genEntityKey() of the last entry after sorting those
            // with a non-empty ossFileUrl, or an empty string when the group has none.
            typeGroup.values.forEach { rList ->
                val validGroup = rList.filter { it.ossFileUrl.isNullOrEmpty().not() }
                if (validGroup.isNotEmpty()) {
                    validGroup.sortedWith { entity, entity2 ->
                        compareVersions(entity, entity2)
                    }.run {
                        ossFileUrlMaxVer.add(last().genEntityKey())
                    }
                } else {
                    ossFileUrlMaxVer.add("")
                }
            }
            LogUtil.xLogE("符合条件的最大版本项=${ossFileUrlMaxVer.joinToString()}")
            CGMManager.mainScope.launch {
                val resourceArr = retList.map { resource ->
                    async {
                        downloadOtaResource(
                            resource,
                            mDownloadFolder,
                            curTimeStr,
                            ossFileUrlMaxVer,
                            mDownloadFolderRootPath
                        )
                    }
                }.awaitAll()
                // A null result from any download aborts the whole batch, so a partial set of
                // resources is never saved.
                if (resourceArr.any { it == null }) {
                    val ret = tmp.deleteRecursively()
                    LogUtil.xLogE("有任务失败 中断该次OTA资源升级 delRet=$ret")
                    callback?.onFailure(1)
                    return@launch
                }
                LogUtil.xLogE("OTA需要入库的资源 -> $resourceArr")
                // Order matters below: the new timestamp is written only after a successful save,
                // and the old value is read first so its rows and folder survive pruning.
                val addSucc = manager.saveOtaResource(resourceArr)
                if (addSucc.not()) {
                    val ret = tmp.deleteRecursively()
                    LogUtil.xLogE("OTA资源入库失败 delRet=$ret")
                    callback?.onFailure(1)
                    return@launch
                } else {
                    LogUtil.xLogE("OTA资源入库成功")
                    val oldVer = SharedPreferencesUtils.instance()
                        .getStringParam("flag.ota.resource.version", "")
                    SharedPreferencesUtils.instance()
                        .putStringParam("flag.ota.resource.version", curTimeStr)
                    // 数据库，删除旧的资源
                    val delRows = OtaResourceDAO.removeOthers(curTimeStr, oldVer)
                    LogUtil.xLogE("数据库OTA资源删除老版本数量=$delRows 排除了$curTimeStr , $oldVer 版本")

                    // 文件删除旧的，排除该次，留下提供给升级的使用
                    val oldDir = oldVer.replace(" ", "").replace("-", "")
                        .replace(":", "")
                    FileUtils.delete(OtaManager.otaRootPath, listOf(mDownloadFolder, oldDir))
                    LogUtil.xLogE("本地文件OTA资源删除老版本结果")
                }
                callback?.onSuccess()
            }
        } catch (exception: Exception) {
            // Only the synchronous parsing and folder setup run inside this try; exceptions thrown
            // in the launched coroutine do not reach this handler.
            LogUtil.eAiDEX("set config fail ${exception.stackTraceToString()}")
            callBack?.onFailure(-1)
        }
    }

    /**
     * Returns 1 when StringUtils.versionCompare(entity2.version, entity.version) is true and -1
     * otherwise; the sort above treats the last element under this order as the group's maximum.
     */
    private fun compareVersions(
        entity: OtaResourceEntity,
        entity2: OtaResourceEntity
    ): Int {
        return if (StringUtils.versionCompare(
                entity2.version,
                entity.version
            )
        ) 1 else -1
    }
}
