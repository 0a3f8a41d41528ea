/*
 * Sorts one scale measurement into numbered levels for body water, body fat, bone salts, muscle,
 * protein, visceral fat and BMI, and computes BMI, basal metabolic rate and lean mass from a
 * weight. Sex and height are not taken from the measurement but read from UserSession.getMyInfo()
 * on each call. Every level method except the visceral-fat, protein-free BMI and color helpers
 * also overwrites range-label strings held in the companion object, so a label getter only
 * reflects the bounds of the last matching level call and must be read after it. The resulting
 * level number is then turned into a display color and status icon by getLevelColor and
 * getLevelIcon.
 */
package app.scale

import android.content.Context
import android.graphics.Color
import app.account2.UserSession
import app.util.ImageFileUtils
import com.ellelor.chronos.patient.module_business.model.scale.ScaleDataModel
import com.ellelor.chronos.patient.scale.R
import kotlin.jvm.JvmStatic

class BodyCompositionIndicators {
    /**
     * All state lives in this companion object, so the range labels are shared by every caller in
     * the process; two measurements classified one after the other leave only the second one's
     * labels behind.
     */
    companion object IndicatorCalculator {

        /**
         * Body-fat bounds as display text, set by getBodyFatLevel from the sex and age band it
         * picks; all three stay empty until that method has run once.
         */
        private var bodyFatLow = ""
        private var bodyFatMid = ""
        private var bodyFatHigh = ""

        /**
         * Muscle bounds written by getMuscleLevel, which picks them from sex and the session
         * user's height rather than from the measurement.
         */
        private var muscleLow = ""
        private var muscleHigh = ""

        /**
         * Water bounds written by getBodyWaterLevel; they depend only on sex.
         */
        private var waterLow = ""
        private var waterHigh = ""

        /**
         * Bone-salt bounds written by getBoneSaltLevel; low and high always receive the same text
         * because that method uses a single threshold per band.
         */
        private var boneSaltLow = ""
        private var boneSaltHigh = ""

        /**
         * Protein bounds; getProteinLevel writes the same fixed pair on every call.
         */
        private var proteinLow = ""
        private var proteinHigh = ""

        fun setWaterLow(waterLow: String) { this.waterLow = waterLow }
        fun setWaterHigh(waterHigh: String) { this.waterHigh = waterHigh }

        fun setBoneSaltLow(boneSaltLow: String) { this.boneSaltLow = boneSaltLow }
        fun setBoneSaltHigh(boneSaltHigh: String) { this.boneSaltHigh = boneSaltHigh }

        fun setMuscleLow(muscleLow: String) { this.muscleLow = muscleLow }
        fun setMuscleHigh(muscleHigh: String) { this.muscleHigh = muscleHigh }

        fun setProteinLow(proteinLow: String) { this.proteinLow = proteinLow }
        fun setProteinHigh(proteinHigh: String) { this.proteinHigh = proteinHigh }



        /**
         * 计算BMI指数 (保留一位小数)
         * @param weight 体重 (kg)
         * @return BMI指数
         */
        fun calculateBmi(weight: Float): Float {
            // Height is stored in centimeters and dividing by 100 gives meters; the !! throws
            // NullPointerException when there is no session user or no height. For 70 kg at 175
            // cm: 1.75 m, 70 / 3.0625 = 22.857 before rounding to one decimal.
            val height = UserSession.getMyInfo()?.height!! / 100.0f // 转换为米
            val bmi = weight / (height * height)
            return  ImageFileUtils.roundToOneDecimal(bmi)
        }


        fun getBodyFatLow(): String {
            return bodyFatLow
        }

        fun getBodyFatMid(): String {
            return bodyFatMid
        }

        fun getBodyFatHigh(): String {
            return bodyFatHigh
        }

        fun getWaterLow(): String {
            return waterLow
        }

        fun getWaterHigh(): String {
            return waterHigh
        }

        fun getBoneSaltLow(): String {
            return boneSaltLow
        }

        fun getBoneSaltHigh(): String {
            return boneSaltHigh
        }

        /**
         * 计算基础代谢率 (kcal/day)
         * @param weight 体重 (kg)
         * @return 基础代谢率
         */
        fun calculateBmr(weight: Float): Float {
            // Linear in weight only, with no sex, age or height term: 70 kg gives 370 + 70 × 21.6
            // = 370 + 1512 = 1882.
            return ImageFileUtils.roundToOneDecimal(370 + (weight * 21.6f))
        }



        @JvmStatic
        public fun getBodyWaterLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            // Returns 1 below the normal range, 2 inside it (lower bound inclusive, upper
            // exclusive) and 3 at or above it.
            var waterResult=0

            val model= UserSession.getMyInfo()
            // Stays 0 when there is no session user, which sends the reading down the non-1 branch
            // with the 45%–60% bounds.
            var sex=0 //0 还是 1 传递过来
            if (model != null) {
                sex=model.CH_sex
            }
           // A null measurement or null body_water throws NullPointerException at the first !!
           // before any label is set. Example for sex 1: body_water 55 is ≥ 50 and < 65, so the
           // result is 2 and the labels become 50% and 65%.
           if(sex==1){
             //温馨提示（男性数值为50%至65%，女性数值为45%至60%）
               if (scaleDataModel?.body_water!! < 50.0f) {
                 // 低水分
                   waterResult=1
               } else if (scaleDataModel?.body_water!! >= 50.0f && scaleDataModel?.body_water!! < 65f) {
                 // 中度水分
                   waterResult=2
               } else {
                 // 高水分
                   waterResult=3
               }
               // Labels are written after the level is chosen, so they describe the branch just
               // taken, not any earlier call.
               setWaterLow("50%")
               setWaterHigh("65%")
           } else{
               // Non-1 branch: body_water 44.9 gives 1, 45 gives 2, 60 gives 3.
               if (scaleDataModel?.body_water!! < 45.0f) {
                 // 低水分
                   waterResult=1
               } else if (scaleDataModel?.body_water!! >= 45.0f && scaleDataModel?.body_water!! < 60f) {
                 // 中度水分
                   waterResult=2
               } else {
                 // 高水分
                   waterResult=3
               }
               setWaterLow("45%")
               setWaterHigh("60%")
           }
            return waterResult
        }


        @JvmStatic
        public fun getBodyFatLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {

            // Four levels: 1 below the low bound, 2 from low up to the middle bound, 3 from middle
            // up to the high bound, 4 at or above the high bound; each band's lower edge is
            // inclusive.
            var bodyFatLevel=0
            val model= UserSession.getMyInfo()
            var sex=0 //0 还是 1 传递过来
            if (model != null) {
                sex=model.CH_sex
            }
            // The age bands ≤19, 20–39, 40–59 and >59 cover every numeric age, so a band and its
            // labels are always chosen once the !! checks pass.
            if(sex==1){
                if (scaleDataModel?.age!! <= 19) {
                    //≤19岁
                    if (scaleDataModel?.body_fat!! < 9f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 9f && scaleDataModel?.body_fat!! < 19f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 19f && scaleDataModel?.body_fat!! < 24f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("9%")
                    setBodyFatMid("19%")
                    setBodyFatHigh("24%")
                } else if (scaleDataModel?.age!! > 19 && scaleDataModel?.age!! <= 39) {
                    //20-39岁
                    if (scaleDataModel?.body_fat!! < 8f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 8f && scaleDataModel?.body_fat!! < 19f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 19f && scaleDataModel?.body_fat!! < 25f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("8%")
                    setBodyFatMid("19%")
                    setBodyFatHigh("25%")
                } else if (scaleDataModel?.age!! > 39 && scaleDataModel?.age!! <= 59) {
                    // 40-59岁
                    if (scaleDataModel?.body_fat!! < 11f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 11f && scaleDataModel?.body_fat!! < 21f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 21f && scaleDataModel?.body_fat!! < 28f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("11%")
                    setBodyFatMid("21%")
                    setBodyFatHigh("28%")
                } else if (scaleDataModel?.age!! > 59) {
                    //年龄>=60：
                    if (scaleDataModel?.body_fat!! < 13f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 13f && scaleDataModel?.body_fat!! < 24f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 24f && scaleDataModel?.body_fat!! < 30f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("13%")
                    setBodyFatMid("24%")
                    setBodyFatHigh("30%")
                }
            } else{
                // Example for the non-1 branch: age 30 falls in the 20–39 band; body_fat 35 is ≥
                // 33 and < 39, so the level is 3 and the labels become 21%, 33% and 39%.
                if (scaleDataModel?.age!! <= 19) {
                    //≤19岁
                    if (scaleDataModel?.body_fat!! < 19f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 19f && scaleDataModel?.body_fat!! < 31f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 31f && scaleDataModel?.body_fat!! < 37f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("19%")
                    setBodyFatMid("31%")
                    setBodyFatHigh("37%")
                } else if (scaleDataModel?.age!! > 19 && scaleDataModel?.age!! <= 39) {
                    //20-39岁
                    if (scaleDataModel?.body_fat!! < 21f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 21f && scaleDataModel?.body_fat!! < 33f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 33f && scaleDataModel?.body_fat!! < 39f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("21%")
                    setBodyFatMid("33%")
                    setBodyFatHigh("39%")
                } else if (scaleDataModel?.age!! > 39 && scaleDataModel?.age!! <= 59) {
                    // 40-59岁
                    if (scaleDataModel?.body_fat!! < 23f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 23f && scaleDataModel?.body_fat!! < 34f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 34f && scaleDataModel?.body_fat!! < 40f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("23%")
                    setBodyFatMid("34%")
                    setBodyFatHigh("40%")
                } else if (scaleDataModel?.age!! > 59) {
                    //年龄>=60：
                    if (scaleDataModel?.body_fat!! < 24f) {
                        bodyFatLevel=1
                    } else if (scaleDataModel?.body_fat!! >= 24f && scaleDataModel?.body_fat!! < 36f) {
                        bodyFatLevel=2
                    } else if (scaleDataModel?.body_fat!! >= 36f && scaleDataModel?.body_fat!! < 42f) {
                        bodyFatLevel=3
                    }else{
                        bodyFatLevel=4
                    }
                    setBodyFatLow("24%")
                    setBodyFatMid("36%")
                    setBodyFatHigh("42%")
                }
            }

            // Stays 0 only if none of the age comparisons matched, which the bands above leave to
            // a NaN age.
            return bodyFatLevel
        }





        @JvmStatic
        fun getBoneSaltLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            // Starts at 1, but every branch below assigns a value, so this initial value is never
            // the one returned.
            var boneSaltLevel=1
            val model= UserSession.getMyInfo()
            // Weight comes from the measurement itself, unlike muscle classification which uses
            // the session height; a null weight throws at the !! in the first comparison.
            val weight=scaleDataModel?.weight
            var sex=0 //0 还是 1 传递过来
            if (model != null) {
                sex=model.CH_sex
            }
            // Weight bands are < 65, 65–95 inclusive and > 95 for sex 1. Level 1 is below the band
            // threshold, level 2 only on exact float equality with it, and level 3 for anything
            // above. Example: 80 kg and bone_salts 3.5 falls in the middle band, is not < 3.29 and
            // not equal, so the level is 3.
            if(sex==1){
                if (weight!! < 65.0f) {
                    if(scaleDataModel?.bone_salts!!<2.66f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==2.66f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    // Low and high get the same text because this band has a single threshold.
                    setBoneSaltLow("2.66kg")
                    setBoneSaltHigh("2.66kg")

                } else if (weight >= 65.0f && weight <= 95.0f) {
                    if(scaleDataModel?.bone_salts!! <3.29f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==3.29f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    setBoneSaltLow("3.29kg")
                    setBoneSaltHigh("3.29kg")
                }
                else{
                    if(scaleDataModel?.bone_salts!! <3.69f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==3.69f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    setBoneSaltLow("3.69kg")
                    setBoneSaltHigh("3.69kg")
                }
            } else{
                // Non-1 bands are < 50, 50–75 inclusive and > 75, with thresholds 1.95, 2.40 and
                // 2.95 kg; 60 kg and bone_salts 2.0 gives 1.
                if (weight!! < 50.0f) {
                    if(scaleDataModel?.bone_salts!!<1.95f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==1.95f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    setBoneSaltLow("1.95kg")
                    setBoneSaltHigh("1.95kg")
                } else if (weight >= 50.0f && weight <= 75.0f) {
                    if(scaleDataModel?.bone_salts!! <2.40f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==2.40f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    setBoneSaltLow("2.4kg")
                    setBoneSaltHigh("2.4kg")
                }
                else{
                    if(scaleDataModel?.bone_salts!! <2.95f){
                        boneSaltLevel=1
                    }else if(scaleDataModel?.bone_salts==2.95f){
                        boneSaltLevel=2
                    }else{
                        boneSaltLevel=3
                    }
                    setBoneSaltLow("2.95kg")
                    setBoneSaltHigh("2.95kg")
                }
            }
                return boneSaltLevel
        }

        fun getMuscleLow(): String {
            return muscleLow
        }

        fun getMuscleHigh(): String {
            return muscleHigh
        }

        @JvmStatic
        public fun getMuscleLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            // Levels are 1 below the low bound, 2 from low inclusive to high exclusive, 3 at or
            // above high.
            var muscleLevel=0
            val model= UserSession.getMyInfo()
            var sex=0 //0 还是 1 传递过来
            if (model != null) {
                sex=model.CH_sex
            }
            if(sex==1){
                //身高<160
                if (UserSession.getMyInfo()?.height!! < 160) {
                    muscleLevel = when {
                        // The Float muscle value is compared against Double literals, which Kotlin
                        // allows for mixed numeric comparisons.
                        scaleDataModel?.muscle!! < 38.5 -> 1
                        scaleDataModel?.muscle!! >= 38.5 && scaleDataModel?.muscle!! < 46.5 -> 2
                        else -> 3
                    }
                    setMuscleLow("38.5kg")
                    setMuscleHigh("46.5kg")
                } else if (UserSession.getMyInfo()?.height!! >= 160 && UserSession.getMyInfo()?.height!! <= 170) {
                    //160≤身高≤170
                     muscleLevel = when {
                        scaleDataModel?.muscle!!  < 44.0 -> 1
                        scaleDataModel?.muscle!! >= 44.0 && scaleDataModel?.muscle!! < 52.4 -> 2
                        else -> 3
                    }
                     setMuscleLow("44.0kg")
                     setMuscleHigh("52.4kg")
                } else {
                    //身高>170
                    muscleLevel = when {
                    scaleDataModel?.muscle!!  < 49.4 -> 1
                    scaleDataModel?.muscle!! >= 49.4 && scaleDataModel?.muscle!! < 59.4 -> 2
                    else -> 3
                    }
                    setMuscleLow("49.4kg")
                    setMuscleHigh("59.4kg")
                }
            } else{
                // Non-1 height bands are < 150, 150–160 inclusive and > 160. Example: height 155
                // and muscle 35 fall in the middle band, 35 ≥ 32.9 and < 37.5, so the level is 2.
                if (UserSession.getMyInfo()?.height!! < 150) {
                    //身高<150
                    muscleLevel = when {
                    scaleDataModel?.muscle!!  < 21.9 -> 1
                    scaleDataModel?.muscle!! >= 21.9 && scaleDataModel?.muscle!! < 34.7 -> 2
                    else -> 3
                    }
                    setMuscleLow("21.9kg")
                    setMuscleHigh("34.7kg")
                } else if (UserSession.getMyInfo()?.height!! >= 150 && UserSession.getMyInfo()?.height!! <= 160) {
                    //150≤身高≤160
                    muscleLevel = when {
                    scaleDataModel?.muscle!!  < 32.9 -> 1
                    scaleDataModel?.muscle!! >= 32.9 && scaleDataModel?.muscle!! < 37.5 -> 2
                    else -> 3
                    }
                    setMuscleLow("32.9kg")
                    setMuscleHigh("37.5kg")
                } else {
                    //身高>160
                    muscleLevel = when {
                    scaleDataModel?.muscle!!  < 36.5 -> 1
                    scaleDataModel?.muscle!! >= 36.5 && scaleDataModel?.muscle!! < 42.5 -> 2
                    else -> 3
                    }
                    setMuscleLow("36.5kg")
                    setMuscleHigh("42.5kg")
                }
            }
            return muscleLevel
        }





        fun getProteinLow(): String {
            return proteinLow
        }

        fun getProteinHigh(): String {
            return proteinHigh
        }


        @JvmStatic
       public fun getProteinLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            var proteinLevel=0
            // Bounds are the same for everyone; both ends of the middle band are inclusive, so
            // protein 15.9 and 17.9 both give 2 and 17.91 gives 3.
            proteinLevel = when {
                scaleDataModel?.protein!! <15.9 -> 1
                scaleDataModel?.protein!! >= 15.9 && scaleDataModel?.protein!! <= 17.9 -> 2  //包括有
                else -> 3
            }
            // Written on every call, so these labels never vary.
            setProteinLow("15.9%")
            setProteinHigh("17.9%")
            return proteinLevel
        }


        @JvmStatic
        public fun getVisceralFatLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            var visceralFatLevel=0

            // Only two results are possible here, 2 up to and including 12 and 3 above it; no
            // range label is written, and a null measurement or field throws at the !!.
            visceralFatLevel = when {
                scaleDataModel?.visceral_fat_level!!  <= 12 -> 2
                else -> 3
            }


            return visceralFatLevel
        }




        /**
         * 计算去脂体重（瘦体重）
         * @param weight 体重 (kg)
         * @param bodyFatPercentage 脂肪百分比 (%)
         * @return 去脂体重 (kg)，保留一位小数
         */
        fun calculateLeanMass(weight: Float, bodyFatPercentage: Float): Float {
            // The percentage is turned into a fraction before subtracting: 60 kg at 25% gives 60 ×
            // (1 − 0.25) = 45.0.
            val leanMass = weight * (1 - bodyFatPercentage / 100)
            return ImageFileUtils.roundToOneDecimal(leanMass)
        }

        /**
         * BMI判断结果
         * @param scaleDataModel 测量数据
         * @return 判断结果：1 偏瘦 2 标准 3 超重 4 肥胖
         */
        @JvmStatic
        public fun getBmiLevel(scaleDataModel: ScaleDataModel?, context: Context): Int {
            // Uses the bmi already stored on the measurement rather than calculateBmi, so session
            // height plays no part here.
            val bmi= scaleDataModel!!.bmi
            return when {
                // The ranges share their edges, and when picks the first match: 24.9 gives 2,
                // 24.95 gives 3, 29.9 gives 3 and 29.95 gives 4.
                bmi < 18.5f -> 1
                bmi in 18.5f..24.9f -> 2
                bmi in 24.9f..29.9f -> 3
                else -> 4
            }
        }

        /**
         * Called only from getBodyFatLevel in this file, always as a set of three for the chosen
         * band.
         */
        fun setBodyFatLow(_bodyFatLow:String ){
            this.bodyFatLow=_bodyFatLow
        }
        fun setBodyFatMid(_bodyFatMid:String ){
            this.bodyFatMid=_bodyFatMid
        }
        fun setBodyFatHigh(_bodyFatHigh:String ){
            this.bodyFatHigh=_bodyFatHigh
        }


        /**
         * Levels 3 and 4 share the same color, so body-fat level 4 looks the same as level 3. Any
         * other level, including the 0 a level method can return, gives 0, which Android treats as
         * fully transparent.
         */
        fun getLevelColor(level: Int): Int {
            return when (level) {
                1 -> {
                    Color.parseColor("#2089EB")
                }
                2 -> {
                    Color.parseColor("#22DD95")
                }
                3 -> {
                    Color.parseColor("#F66074")
                }
                4 -> {
                    Color.parseColor("#F66074")
                }
                else -> 0
            }
        }

        /**
         * Level 4 reuses the status3 icon, matching the shared color above; any other level
         * returns 0, which is not a valid resource id.
         */
        fun getLevelIcon(level: Int): Int {
            return when (level) {
                1 -> {
                    R.mipmap.module_scale_icon_status1
                }
                2 -> {
                    R.mipmap.module_scale_icon_status2
                }
                3 -> {
                    R.mipmap.module_scale_icon_status3
                }
                4 -> {
                    R.mipmap.module_scale_icon_status3
                }
                else -> 0
            }
        }

    }
}
