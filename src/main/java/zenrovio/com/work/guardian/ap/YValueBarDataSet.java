/*
 * Colours each bar by its Y value instead of by its position, drawing on the first four colours
 * set on the data set.
 */
package zenrovio.com.work.guardian.ap;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class YValueBarDataSet extends BarDataSet{

    public YValueBarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * y<=10 gives colour 0, up to 32 colour 1, up to 50 colour 2, else colour 3; for example y=32
     * gives 1 and y=32.5 gives 2.
     */
    @Override
    public int getColor(int index) {
        if (getEntryForIndex(index).getY() <= 10) {
            return mColors.get(0);
        } else if (getEntryForIndex(index).getY() > 10 && getEntryForIndex(index).getY() <= 32) {
            return mColors.get(1);
        } else if (getEntryForIndex(index).getY() > 32 && getEntryForIndex(index).getY() <= 50) {
            return mColors.get(2);
        } else {
            return mColors.get(3);
        }
    }
}
