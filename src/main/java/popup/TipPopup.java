/*
 * Works like the reply-list popup but with its own listener interface: setListener wraps an
 * ItemClickListener in a TipPopupMenu.MenuListener that forwards each selection and each
 * dismissal.
 */
package popup;

import android.app.Activity;
import android.view.View;

import com.ellelor.chronos.patient.module_business.model.myself.QQTipItem;
import com.ellelor.chronos.patient.weiget.TipPopupMenu;

/**
 * The long-press text menu (TipPopupMenu) as the comment list names it.
 */
public class TipPopup {

    public interface ItemClickListener {
        void onItemClick(String text, int position);

        void dismiss();
    }

    public static class Builder extends TipPopupMenu.Builder {
        public Builder(Activity activity, View anchor, int x, int y) {
            super(activity, anchor, x, y);
        }

        /**
         * The covariant override returns this subclass, so a chain like
         * addItem(...).setListener(...) compiles.
         */
        @Override
        public Builder addItem(QQTipItem item) {
            super.addItem(item);
            return this;
        }

        public Builder setListener(final ItemClickListener listener) {
            setMenuListener(new TipPopupMenu.MenuListener() {
                @Override
                public void onItemSelected(String text, int id) {
                    // What TipPopupMenu reports as the item id is passed on as the position.
                    listener.onItemClick(text, id);
                }

                @Override
                public void dismiss() {
                    listener.dismiss();
                }
            });
            return this;
        }
    }
}
