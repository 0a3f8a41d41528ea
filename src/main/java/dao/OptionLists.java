/*
 * Static factories for option lists of strings, mostly runs of consecutive integers written in
 * decimal, plus a few fixed lists. Each call builds a new ArrayList, so changing a returned list
 * does not affect later calls. Most loops stop before their upper bound, but range39To200 includes
 * 200.
 */
package dao;

import java.util.ArrayList;

public class OptionLists {

    /**
     * 21 entries, from "0" to "20".
     */
    public static ArrayList<String> rangeZeroTo20(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=0;i<21;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * Just the two values 0 and 5, not a range.
     */
    public static ArrayList<String> optionsZeroAndFive(){
        ArrayList<String> options = new ArrayList<>();
        options.add("0");
        options.add("5");
        return options;
    }

    /**
     * 261 entries, 40 through 300 inclusive.
     */
    public static ArrayList<String> range40To300(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=40; i<301;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 146 entries, 100 through 245.
     */
    public static ArrayList<String> range100To245(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=100; i<246;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 11 entries, 0 through 10.
     */
    public static ArrayList<String> rangeZeroTo10(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=0;i<11;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 290 entries, 10 through 299.
     */
    public static ArrayList<String> range10To299(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=10;i<300;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 10 entries, 0 through 9.
     */
    public static ArrayList<String> rangeZeroTo9(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=0;i<10;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 180 entries, 10 through 189.
     */
    public static ArrayList<String> range10To189(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=10;i<190;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * 90 entries, 50 through 139.
     */
    public static ArrayList<String> range50To139(){
        ArrayList<String> options = new ArrayList<>();
        for(int i=50;i<140;i++){
            options.add(""+i);
        }
        return options;
    }

    /**
     * Six fixed entries, 0 through 5 in order.
     */
    public static ArrayList<String> optionsZeroToFive (){
        ArrayList<String> options = new ArrayList<>();
        options.add("0");
        options.add("1");
        options.add("2");
        options.add("3");
        options.add("4");
        options.add("5");
        return options;
    }

    /**
     * Three fixed labels, in order: uncorrected eye, corrected, and blind.
     */
    public static ArrayList<String> optionsVisionStates(){
        ArrayList<String> options = new ArrayList<>();
        options.add("裸眼");
        options.add("矫正");
        options.add("已失明");
        return options;
    }

    /**
     * 270 entries, 30 through 299.
     */
    public static ArrayList<String> range30To299(){
        ArrayList<String> list = new ArrayList<>();
        for(int i=30; i<300; i++){
            list.add(""+i);
        }
        return list;
    }

    /**
     * The loop uses <=, so 200 is included: 162 entries from 39.
     */
    public static ArrayList<String> range39To200(){
        ArrayList<String> list = new ArrayList<>();
        for(int i=39; i<=200; i++){
            list.add(""+i);
        }
        return list;
    }
}
