/*
 * Gives Gson the generic list type used to parse offline scale records.
 */
package app.scale.hs2s

import com.google.gson.reflect.TypeToken
import com.ellelor.chronos.patient.module_business.model.scale.ScaleOfflineDataModel

internal class OfflineDataListType : TypeToken<ArrayList<ScaleOfflineDataModel?>?>()
