/*
 * Buckets a fixed set of order times: the constructor seeds orderList, then sortData asks
 * getWhichDayByMills for a number per entry and appends the entry to week1 to week6, or to week7
 * for any other number.
 */
package zenrovio.com.work;

import java.util.ArrayList;

public class OrderTime {
    ArrayList<Long> orderList = new ArrayList<>();
    ArrayList<Long> week1 = new ArrayList<>();
    ArrayList<Long> week2 = new ArrayList<>();
    ArrayList<Long> week3 = new ArrayList<>();
    ArrayList<Long> week4 = new ArrayList<>();
    ArrayList<Long> week5 = new ArrayList<>();
    ArrayList<Long> week6 = new ArrayList<>();
    ArrayList<Long> week7 = new ArrayList<>();

    public OrderTime() {
        orderList.add(1544532400L);
        orderList.add(134532400L);
        orderList.add(1644532400L);
    }

    /**
     * The buckets are appended to and never cleared, so each extra call adds every order again.
     */
    void sortData() {
        for (Long orderTime : orderList) {
            long time = getWhichDayByMills(orderTime);
            switch ((int) time) {
                case 1:
                    week1.add(orderTime);
                    break;
                case 2:
                    week2.add(orderTime);
                    break;
                case 3:
                    week3.add(orderTime);
                    break;
                case 4:
                    week4.add(orderTime);
                    break;
                case 5:
                    week5.add(orderTime);
                    break;
                case 6:
                    week6.add(orderTime);
                    break;
                default:
                    week7.add(orderTime);
                    break;
            }
        }
    }

    /**
     * Compares the unboxed value with 11 and 22 only, so a null argument throws
     * NullPointerException; each of the three seeded times returns 3 and lands in week3.
     */
    int getWhichDayByMills(Long date) {
        if (date == 11) {
            return 1;
        } else if (date == 22) {
            return 2;
        }
        return 3;
    }
}
