/*
 * Shows a bottom sheet of nine action rows and a close icon, and turns each row tap into one call
 * on the EventListener given at construction. setupContent inflates dialog_bottom_event, looks up
 * every row by id and attaches a click handler to each. Each row handler calls its listener method
 * first and then dismisses, so the host's code runs while the sheet is still showing. The close
 * icon only dismisses.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.base.module_resouse.R;

public class BottomEventDialog extends BaseBottomDialog {

    /**
     * Kept for the dialog's whole life and dereferenced on every row tap without a null check, so
     * a non-null listener is required for any row to work.
     */
    private final EventListener listener;

    public BottomEventDialog(Context context, EventListener listener) {
        super(context,  R.style.theme_dialog);
        this.listener = listener;
    }

    private ImageView closeButton;
    private LinearLayout scanLayout;
    private LinearLayout addRecordLayout;
    private LinearLayout addMealLayout;
    private LinearLayout addSportLayout;
    private LinearLayout addGlucoseLayout;
    private LinearLayout addBpLayout;
    private LinearLayout addWeightLayout;
    private LinearLayout addStatusLayout;
    private LinearLayout addMedicalLayout;

    @Override
    public void setupContent() {
        // The lookups must follow setContentView, since findViewById searches the layout it
        // inflates; an id absent from that layout leaves its field null, and the matching
        // setOnClickListener call below then throws.
        setContentView(R.layout.dialog_bottom_event);
        closeButton = findViewById(R.id.img_dialog_close);
        scanLayout = findViewById(R.id.ln_scan);
        addMealLayout = findViewById(R.id.ln_add_meal);
        addSportLayout = findViewById(R.id.ln_add_sport);
        addRecordLayout = findViewById(R.id.ln_add_record);
        addGlucoseLayout = findViewById(R.id.ln_add_glucose);
        addBpLayout = findViewById(R.id.ln_add_bp);
        addWeightLayout = findViewById(R.id.ln_add_weight);
        addStatusLayout = findViewById(R.id.ln_add_status);
        addMedicalLayout = findViewById(R.id.ln_add_medical);



        // Every row handler below keeps the same order, listener call first and dismiss second, so
        // the host reacts while the sheet is still on screen.
        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onScan();
                dismiss();
            }
        });

        addRecordLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddRecord();
                dismiss();
            }
        });

        addMealLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddMeal();
                dismiss();
            }
        });
        addSportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddSport();
                dismiss();
            }
        });
        addGlucoseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddGlucose();
                dismiss();
            }
        });
        addBpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddBp();
                dismiss();
            }
        });
        addWeightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddWeight();
                dismiss();
            }
        });
        addStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddStatus();
                dismiss();
            }
        });
        addMedicalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddMedical();
                dismiss();
            }
        });


        // No listener method exists for closing, so the host is not told when the sheet is closed
        // with this icon.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * Host callbacks, one per action row; each is invoked once per tap and is always followed by
     * dismiss().
     */
    public interface EventListener {
        void onScan();

        void onAddRecord();

        void onAddMeal();

        void onAddSport();

        void onAddGlucose();

        void onAddBp();

        void onAddWeight();

        void onAddStatus();

        void onAddMedical();
    }
}
