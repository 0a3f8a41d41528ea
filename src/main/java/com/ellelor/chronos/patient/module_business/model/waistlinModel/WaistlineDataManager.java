/*
 * Keeps an in-memory list of waistline readings and turns it into chart data. addRecord normalizes
 * each date to yyyy-MM-dd and appends the reading. getAllChartData keeps one reading per date in
 * ascending date order, while getChartData keeps one per created_at, newest first, capped at
 * seven. The two Y-axis methods use those lists and widen the integer range by five on each side.
 * getDisplayDate renders stored dates as M/d. Nothing is persisted, and deleteAllData empties the
 * list.
 */
package com.ellelor.chronos.patient.module_business.model.waistlinModel;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WaistlineDataManager {
    /**
     * Applied only in getChartData, which keeps the first seven after sorting created_at in
     * descending order.
     */
    private static final int MAX_VISIBLE_RECORDS = 7; // 最多显示7条记录
    private static final String DATE_FORMAT = "M/d";
    private static final String FULL_DATE_FORMAT = "yyyy-MM-dd";
    private static final int MAX_RECORDS = 100;
    /**
     * SimpleDateFormat keeps mutable state, so these two formatters expect calls from one thread
     * at a time.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
    
    
    /**
     * SimpleDateFormat parses leniently by default, so "2025-13-01" parses as January 1, 2026,
     * instead of failing.
     */
    private SimpleDateFormat fullDateFormatter = new SimpleDateFormat(FULL_DATE_FORMAT, Locale.getDefault());
    /**
     * Kept in insertion order, with duplicates allowed; deduplication happens only in the chart
     * methods.
     */
    private ArrayList<WaistlinModel> allRecords; // 所有数据记录
    
    public WaistlineDataManager() {
        allRecords = new ArrayList<>();
    }
    
    /**
     * 支持更多格式的日期格式化方法
     */
    private String formatDateString(String dateString) {
        // Null or blank input becomes "", so a stored date is never null.
        if (dateString == null || dateString.trim().isEmpty()) {
            return "";
        }
        
        try {
            // 处理 "2022.3.5" 格式
            if (dateString.contains(".")) {
                // Only single-digit parts get a leading zero: "2022.3.5" splits into 2022, 3, 5
                // and becomes "2022-03-05". A dotted string without three parts goes on to the
                // slash check.
                String[] parts = dateString.split("\\.");
                if (parts.length == 3) {
                    String year = parts[0];
                    String month = parts[1].length() == 1 ? "0" + parts[1] : parts[1];
                    String day = parts[2].length() == 1 ? "0" + parts[2] : parts[2];
                    return year + "-" + month + "-" + day;
                }
            }
            // 处理 "2022/3/5" 格式
            if (dateString.contains("/")) {
                // "2022/3/5" becomes "2022-03-05"; a slashed string without three parts falls
                // through and is returned unchanged.
                String[] parts = dateString.split("/");
                if (parts.length == 3) {
                    String year = parts[0];
                    String month = parts[1].length() == 1 ? "0" + parts[1] : parts[1];
                    String day = parts[2].length() == 1 ? "0" + parts[2] : parts[2];
                    return year + "-" + month + "-" + day;
                }
            }
            // 处理已经是标准 ISO 格式的日期
            else if (dateString.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return dateString;
            }
            
        } catch (Exception e) {
            // On an error the method logs it and still falls through to return the input as given.
            android.util.Log.e("WaistlineDataManager", "Error formatting date string: " + dateString, e);
        }
        
        // An unrecognized format such as "Mar 5" is stored as is and then sorts by plain string
        // order among the ISO dates.
        return dateString; // 如果无法转换，返回原始字符串
    }
    
    /**
     * 格式化最大值，取整后增加5
     */
    private int formatMaxValue(double maxValue) {
        // The cast truncates toward zero, so 92.9 becomes 92 and the upper bound 97.
        int intMax = (int) maxValue;
        return intMax + 5;
    }
    
    /**
     * 格式化最小值，取整后减少5
     */
    private int formatMinValue(double minValue) {
        int intMin = (int) minValue;
        // 80.4 truncates to 80 and gives 75; a minimum of 3.0 would give -2, which is clamped to
        // 0.
        return Math.max(0, intMin - 5); // 确保最小不低于0
    }
    
    /**
     * 添加新的腰围记录
     * @param dateString 日期字符串，可以是多种格式如"2025.3.13"、"2025/3/13"或"2025-03-13"
     * @param value 腰围值
     * @param createdAt 记录的创建时间
     * @return 当前所有记录
     */
    public ArrayList<WaistlinModel> addRecord(String dateString, double value, String createdAt) {
        // Only date, value and created_at are filled in; id and patient_uuid stay null.
        WaistlinModel model = new WaistlinModel();
        // Normalizing here is what lets getAllChartData sort dates with a plain string comparison.
        model.setDate(formatDateString(dateString)); // 使用格式化方法统一日期格式
        model.setValue(value);
        model.setCreated_at(createdAt);
        allRecords.add(model);

        // Returns the internal list itself, so changes made by the caller change the stored
        // records.
        return allRecords;
    }
    
    public void deleteAllData(){
        // Empties the list in place, so a list earlier returned by addRecord is emptied too.
        if(allRecords != null && allRecords.size()>0){
            allRecords.clear();
        }
    }
    
    /**
     * 获取所有记录，不限制数量
     * @return 列表结果
     */
    public List<WaistlinModel> getAllChartData() {
        if (allRecords.isEmpty()) {
            return new ArrayList<>();
        }
        
        // 确保数据按日期排序
        // 创建一个临时Map，键为日期，值为数据对象
        Map<String, WaistlinModel> dateMap = new HashMap<>();
        for (WaistlinModel record : allRecords) {
            // 确保每个日期只保留一个记录
            dateMap.putIfAbsent(record.getDate(), record);
        }
        
        // 将Map转回列表并排序
        List<WaistlinModel> sortedRecords = new ArrayList<>(dateMap.values());
        Collections.sort(sortedRecords, new Comparator<WaistlinModel>() {
            @Override
            public int compare(WaistlinModel a, WaistlinModel b) {
                // Lexicographic order equals calendar order only for yyyy-MM-dd strings; "" from a
                // blank input sorts first.
                return a.getDate().compareTo(b.getDate());
            }
        });
        
        return sortedRecords;
    }
    
    /**
     * 计算所有记录的Y轴配置
     * @return Y轴配置
     */
    public YAxisConfig getAllDataYAxisConfig() {
        // Spans every distinct date, not just the seven shown by getChartData.
        List<WaistlinModel> visibleRecords = getAllChartData();
        
        if (visibleRecords.isEmpty()) {
            // Fewer than two distinct dates gives a fixed 0 to 100 axis with labels hidden.
            return new YAxisConfig(0, 100, false); // 默认值
        }
        
        // 只有一个记录时返回默认配置
        if (visibleRecords.size() == 1) {
            return new YAxisConfig(0, 100, false);
        }
        
        // 找出最高值和最低值
        double maxValue = Double.MIN_VALUE;
        double minValue = Double.MAX_VALUE;
        
        for (WaistlinModel record : visibleRecords) {
            minValue = Math.min(minValue, record.getValue());
            maxValue = Math.max(maxValue, record.getValue());
        }
        
        // 确保上下边界包含最高值和最低值
        int formattedMax = formatMaxValue(maxValue);
        int formattedMin = formatMinValue(minValue);
        
        return new YAxisConfig(formattedMin, formattedMax, true);
    }
    
    /**
     * 获取图表记录，最多获取MAX_VISIBLE_RECORDS条记录
     * 同一创建时间的数据只保留最后一条
     * @return 列表结果
     */
    public List<WaistlinModel> getChartData() {
        if (allRecords.isEmpty()) {
            return new ArrayList<>();
        }
        
        // 创建一个临时Map，键为创建时间，值为数据对象
        Map<String, WaistlinModel> dateMap = new HashMap<>();
        // Keyed by created_at, unlike getAllChartData, which keys by date.
        for (WaistlinModel model : allRecords) {
            // put overwrites, so the last reading added for a created_at wins.
            dateMap.put(model.getCreated_at(), model); // 同一创建时间的后一条数据会覆盖前一条
        }
        
        // 将Map转回列表并按创建时间降序排序
        List<WaistlinModel> uniqueRecords = new ArrayList<>(dateMap.values());
        Collections.sort(uniqueRecords, new Comparator<WaistlinModel>() {
            @Override
            public int compare(WaistlinModel a, WaistlinModel b) {
                // Sorts in descending string order; once two or more distinct keys exist, a null
                // created_at makes this comparison throw.
                return b.getCreated_at().compareTo(a.getCreated_at());
            }
        });
        
           // 如果数据点超过最大显示数量，则只返回最新的7条数据
           if (uniqueRecords.size() > MAX_VISIBLE_RECORDS) {
            // The result is a view of the local sorted list. With 10 records it holds positions 0
            // to 6.
            return uniqueRecords.subList(0, MAX_VISIBLE_RECORDS);
        }
       
        // Newest first by created_at, unlike getAllChartData, which is ascending by date.
        return uniqueRecords;
    }
    
    /**
     * 获取图表数据条数
     * @return 图表数据条数
     */
    public int getDataCount() {
        // Rebuilds the deduplicated list on every call; the result is at most seven.
        return getChartData().size();
    }
    
    /**
     * 根据完整日期获取显示用的日期格式
     * @param fullDate 完整的ISO格式日期
     * @return 格式化的日期字符串（M/d）
     */
    public String getDisplayDate(String fullDate) {
        if (fullDate == null || fullDate.trim().isEmpty()) {
            return "";
        }
        try {
            // "2025-03-13" parses and is shown as "3/13".
            Date date = fullDateFormatter.parse(fullDate);
            return dateFormatter.format(date);
        } catch (Exception e) {
            android.util.Log.e("WaistlineDataManager", "Error parsing date: " + fullDate, e);
            // A string that does not parse, such as "2025/3/13", is returned unchanged.
            return fullDate; // 如果解析失败，返回原始字符串
        }
    }
    
    /**
     * 格式化日期
     * @param date 日期对象
     * @return 格式化的日期字符串
     */
    public String getFormattedDate(Date date) {
        return dateFormatter.format(date);
    }
    
    /**
     * 获取Y轴配置
     * @return Y轴配置
     */
    public YAxisConfig getYAxisConfig() {
        // Uses only the seven newest readings by created_at, so the range can differ from
        // getAllDataYAxisConfig.
        List<WaistlinModel> visibleRecords = getChartData();
        
        if (visibleRecords.isEmpty()) {
            return new YAxisConfig(0, 100, false); // 默认值
        }
        
        // 只有一个记录时返回默认配置
        if (visibleRecords.size() == 1) {
            return new YAxisConfig(0, 100, false); // 默认值
        }
        
        // 找出最高值和最低值
        double maxValue = Double.MIN_VALUE;
        double minValue = Double.MAX_VALUE;
        
        for (WaistlinModel record : visibleRecords) {
            minValue = Math.min(minValue, record.getValue());
            maxValue = Math.max(maxValue, record.getValue());
        }
        
        // 确保上下边界包含最高值和最低值
        int formattedMax = formatMaxValue(maxValue);
        int formattedMin = formatMinValue(minValue);
        
        return new YAxisConfig(formattedMin, formattedMax, true);
    }
    
    /**
     * 检查是否有数据
     * @return 是否有数据
     */
    public boolean hasData() {
        // Checks the raw list, so it is true exactly when getChartData would return at least one
        // reading.
        return !allRecords.isEmpty();
    }
    
    /**
     * Y轴配置类
     */
    public static class YAxisConfig {
        private int minValue;
        private int maxValue;
        private boolean showLabels;
        
        public YAxisConfig(int minValue, int maxValue, boolean showLabels) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.showLabels = showLabels;
        }
        
        public int getMinValue() {
            return minValue;
        }
        
        public int getMaxValue() {
            return maxValue;
        }
        
        public boolean isShowLabels() {
            return showLabels;
        }
    }
}
