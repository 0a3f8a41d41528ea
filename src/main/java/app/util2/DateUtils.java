/*
 * Compares a year-month-day string, split on '-', with today's date from the default Calendar.
 * Fewer than three parts or a non-numeric part throws while parsing.
 */
package app.util2;

import java.util.Calendar;

public class DateUtils {
    /**
     * Returns {years, months}. Calendar's zero-based month is shifted so both months run 1 to 12,
     * and the day of month is not compared. Example: birth month 5 and current month 3 of the next
     * year give yearDiff 1 and monthDiff -2, so {0, (12 - 5) + 3} = {0, 10}. The same month next
     * year gives {1, 0}, and month 3 three years on gives {2, 0}.
     */
    public static int[] calculateYearMonthDiff(String bir){

        int y_M[] = new int[2];

        String[] birs = bir.trim().split("-");
        int birthYear = Integer.parseInt(birs[0]);
        int birthMonth = Integer.parseInt(birs[1]);
        int birthDate = Integer.parseInt(birs[2]);

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDate = calendar.get(Calendar.DATE);

        int yearDiff = nowYear - birthYear;
        int monthDiff = nowMonth - birthMonth;

        if(yearDiff == 1 && monthDiff <= 0){
            y_M[0] = 0;
            y_M[1] = (12 - birthMonth) + nowMonth;

            if(monthDiff == 0) {
                y_M[0] = 1;
                y_M[1] = 0;
            }
        }else if(yearDiff == 0){
            y_M[0] = 0;
            y_M[1] = monthDiff;
        }else if(yearDiff > 1 && monthDiff < 0){
            y_M[0] = yearDiff - 1;
            y_M[1] = 0;
        }else{
            y_M[0] = yearDiff;
            y_M[1] = 0;
        }

        return y_M;
    }

    /**
     * Subtracts years only, so birth month 12 and current month 1 of the next year still yields 1.
     */
    public static int calculateYearDiff(String bir){
        String[] birs = bir.trim().split("-");
        int birthYear = Integer.parseInt(birs[0]);
        int birthMonth = Integer.parseInt(birs[1]);
        int birthDate = Integer.parseInt(birs[2]);

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        int nowMonth = calendar.get(Calendar.MONTH);
        int nowDate = calendar.get(Calendar.DATE);

        int yearDiff = nowYear - birthYear;

        return yearDiff;
    }
}
