/*
 * Checks the blood-fat detail table's adapters against results stored in Realm, with no screen
 * around them. Each test builds AnalysisReportModel rows with lab, writes them through kept, hands
 * the query result to an adapter and reads one cell through shown. setUp initialises Realm and
 * clears it before each test, and tearDown clears it after, so the query holds only the rows a
 * test keeps. shown inflates and binds a single view holder by hand, so no layout pass or
 * scrolling takes part.
 */
package health;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellelor.chronos.patient.R;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2ContentAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2LeftTitleAdapter;
import com.ellelor.chronos.patient.adapter.health.analysisreport.AnalysisDetail2LeftTitleConsultAdapter;
import com.ellelor.chronos.patient.module_business.model.health.analysisreport.AnalysisReportModel;

import data.realm.RealmProvider;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The analysis detail table of a lab category: the title column with its units, and one column of results per test day. */
@RunWith(RobolectricTestRunner.class)
public class AnalysisDetailTableTest {

    /**
     * Milliseconds in a day, written with 24L so that multiples such as 20 * DAY are computed in
     * long; tests subtract them from the current time to place results 10 and 20 days back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * Title resource ids given to both title adapters as the category's rows; the unit check reads
     * position 1 of one adapter and position 0 of the other.
     */
    private static final Integer[] BLOOD_FAT = {R.string.txt_analysis_detail_product_202, R.string.txt_analysis_detail_product_184,
            R.string.txt_analysis_detail_product_204, R.string.txt_analysis_detail_product_205};

    /**
     * Made anew for each test and used as the Context for the adapters and for the parent
     * RecyclerView in shown.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // Realm has to be initialised before clearApp or the Realm.getDefaultInstance call in
        // kept.
        RealmProvider.initRealm();
        RealmProvider.clearApp(); // the results of earlier tests
        // setup() takes the activity through create, start and resume, giving a themed context for
        // inflating the item layouts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Clears again so the rows this test kept are not left in the store after it.
        RealmProvider.clearApp();
    }

    /**
     * Builds an unmanaged row with the unit fixed at mmol/L, which the title test expects back in
     * parentheses; each row in a test gets its own id.
     */
    private static AnalysisReportModel lab(int id, String code, Date day, String value) {
        AnalysisReportModel m = new AnalysisReportModel();
        m.setId(id);
        m.setCH_jyxmbm(code);
        m.setCH_jyrq(day);
        m.setCH_shjg(value);
        m.setCH_DW("mmol/L");
        return m;
    }

    /** A patient's blood-fat results, as the category's query returns them. */
    private static RealmResults<AnalysisReportModel> kept(AnalysisReportModel... rows) {
        // The instance is left open because RealmResults from a closed Realm are invalid, and the
        // adapters read these results after kept returns.
        Realm realm = Realm.getDefaultInstance();
        // All rows are written in one transaction; findAll then returns every kept
        // AnalysisReportModel, which is why setUp clears the store first.
        realm.executeTransaction(r -> r.copyToRealm(Arrays.asList(rows)));
        return realm.where(AnalysisReportModel.class).findAll();
    }

    /**
     * Returns the text of view textId in the cell at position, or "" when that view is not
     * VISIBLE, so a hidden cell compares equal to an empty string. The view type is asked first so
     * onCreateViewHolder inflates the layout the adapter uses at that position, such as a date
     * cell or a value cell.
     */
    private String shown(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position, int textId) {
        // A parent with a layout manager gives the inflated item proper layout params; it is never
        // attached or laid out.
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        TextView text = holder.itemView.findViewById(textId);
        return text.getVisibility() == View.VISIBLE ? text.getText().toString() : "";
    }

    @Test
    public void eachDateColumnShowsThatDaysCholesterol() {
        // Both dates lie in the past, 20 and 10 days back, and their order in the list given to
        // the adapter sets the column order.
        Date earlier = new Date(System.currentTimeMillis() - 20 * DAY);
        Date later = new Date(System.currentTimeMillis() - 10 * DAY);
        RealmResults<AnalysisReportModel> results = kept(lab(1, "202", earlier, "5.8"), lab(2, "202", later, "4.9"));

        AnalysisDetail2ContentAdapter table = new AnalysisDetail2ContentAdapter(activity, results, 1,
                new ArrayList<>(Arrays.asList(earlier, later)), R.layout.item_analysis_detail2_content, R.layout.item_analysis_detail2_content_time);
        // Five cells a day: the date, then cholesterol, HDL, LDL and triglyceride.
        assertEquals("5.8", shown(table, 1, R.id.item_analysis_detail2_num));
        // Each day takes five cells, so the later day's column starts at 5 and its first value
        // cell is 6: cell 1 shows the earlier day's 5.8 and cell 6 the later day's 4.9.
        assertEquals("4.9", shown(table, 6, R.id.item_analysis_detail2_num));
    }

    @Test
    public void theBloodFatTitlesShowTheirUnits() {
        RealmResults<AnalysisReportModel> results = kept(lab(1, "202", new Date(System.currentTimeMillis() - 10 * DAY), "5.8"));

        AnalysisDetail2LeftTitleAdapter titles = new AnalysisDetail2LeftTitleAdapter(activity, results, 1, BLOOD_FAT,
                R.layout.item_analysis_detail2_first_title, R.layout.item_analysis_detail2_first);
        // The plain title adapter is read at position 1 and the consult adapter at position 0,
        // each with its own header layout; both must show the kept row's unit in parentheses.
        assertEquals("(mmol/L)", shown(titles, 1, R.id.item_analysis_product_unit));
        AnalysisDetail2LeftTitleConsultAdapter consultTitles = new AnalysisDetail2LeftTitleConsultAdapter(activity, results, 1, BLOOD_FAT,
                R.layout.item_analysis_detail2_consult_title, R.layout.item_analysis_detail2_first);
        assertEquals("(mmol/L)", shown(consultTitles, 0, R.id.item_analysis_product_unit));
    }
}
