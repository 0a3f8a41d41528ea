/*
 * Fluent builder that collects dialog text, colours, gravities, cancel behaviour and button
 * listeners, then maps them onto a MaterialDialog.Builder in build. Each setter stores one field
 * and returns this for chaining; the res variants resolve strings through the application context
 * first. Colour fields use -1 to mark unset, and empty texts are left off the dialog. build clears
 * the activity reference, so a builder yields one dialog, and subclasses override build to render
 * the same fields another way.
 */
package app.dialog4;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;

import app.core.AppGlobals;
public class DialogBuilder {

    protected CharSequence title;
    protected CharSequence message;
    protected CharSequence positiveText;
    protected CharSequence negativeText;

    /**
     * All three flags default to true; setCancelable changes the first two together.
     */
    protected boolean cancelable = true;
    protected boolean canceledOnTouchOutside = true;
    protected boolean dismissable = true;


    /**
     * highlight and accentColor are only used together, as the arguments to customView, and only
     * when accentColor is set.
     */
    protected boolean highlight;
    protected int titleColor = -1;
    /**
     * Both gravities default to START, so build applies an alignment even when no setter is
     * called.
     */
    protected DialogPosition titleGravity = DialogPosition.START;
    protected int messageColor = -1;
    protected DialogPosition messageGravity = DialogPosition.START;
    protected int positiveColor = -1;
    protected int negativeColor = -1;
    protected int accentColor = -1;

    protected DialogButtonListener positiveListener;
    protected DialogButtonListener negativeListener;

    /**
     * Held only until build, which sets it to null.
     */
    protected Activity activity;

    public DialogBuilder(@NonNull Activity activity) {
        this.activity = activity;
    }

    public DialogBuilder setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        return this;
    }

    @UiThread
    public Dialog build() {
        // autoDismiss takes the dismissable flag, so whether a button press closes the dialog
        // follows setDismissable.
        MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity)
                .autoDismiss(dismissable)
                .cancelable(cancelable)
                .canceledOnTouchOutside(canceledOnTouchOutside);

        if (!TextUtils.isEmpty(title)) {
            dialogBuilder.title(title);
        }
        if (titleColor!=-1){
            dialogBuilder.titleColorRes(titleColor);
        }

        if (null!=titleGravity){
            switch (titleGravity){
                case START:dialogBuilder.titleGravity(GravityEnum.START);break;
                case CENTER:dialogBuilder.titleGravity(GravityEnum.CENTER);break;
                case END:dialogBuilder.titleGravity(GravityEnum.END);break;
            }
        }

        if (!TextUtils.isEmpty(message)) {
            dialogBuilder.content(message);
        }
        if (messageColor != -1) {
            // Unlike the title and button colours, the message colour goes to contentColor, the
            // overload that takes a colour value rather than a resource id.
            dialogBuilder.contentColor(messageColor);
        }


        if (null!=messageGravity){
            switch (messageGravity){
                case START:dialogBuilder.contentGravity(GravityEnum.START);break;
                case CENTER:dialogBuilder.contentGravity(GravityEnum.CENTER);break;
                case END:dialogBuilder.contentGravity(GravityEnum.END);break;
            }
        }

        if (!TextUtils.isEmpty(positiveText)) {
            dialogBuilder.positiveText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            dialogBuilder.negativeText(negativeText);
        }
        if (positiveColor != -1) {
            dialogBuilder.positiveColorRes(positiveColor);
        }
        if (negativeColor != -1) {
            dialogBuilder.negativeColorRes(negativeColor);
        }

        if (null != positiveListener) {

            // The callback forwards the MaterialDialog itself, which is a Dialog, to the listener;
            // the button action is not passed on.
            dialogBuilder.onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    positiveListener.onClick(dialog);
                }
            });
        }
        if (null != negativeListener) {
            dialogBuilder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    negativeListener.onClick(dialog);
                }
            });
        }
        if (accentColor != -1) {
            dialogBuilder.customView(accentColor, highlight);
        }

        // The MaterialDialog.Builder already received the activity in its constructor, so clearing
        // the field here does not affect the dialog built next.
        activity = null;
        return dialogBuilder.build();
    }

    public DialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Cancelling by back and by touching outside are switched together; there is no setter for
        // touch-outside alone.
        this.canceledOnTouchOutside = cancelable;
        return this;
    }

    public DialogBuilder setMessageRes(@StringRes int messageRes) {
        // The text is resolved through the application context, not through the held activity.
        this.setMessage(AppGlobals.INSTANCE.getAppContext().getText(messageRes));
        return this;
    }

    public DialogBuilder setMessage(@NonNull CharSequence message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setMessageGravity(@NonNull DialogPosition messageGravity) {
        this.messageGravity = messageGravity;
        return this;
    }

    public DialogBuilder setNegativeColor(@ColorRes int negativeColor) {
        this.negativeColor = negativeColor;
        return this;
    }

    public DialogBuilder setNegativeTextRes(@StringRes int resId) {
        // An id of 0 is ignored, which keeps any text set earlier.
        if (resId == 0) return this;
        setNegativeText(AppGlobals.INSTANCE.getAppContext().getText(resId));
        return this;
    }

    public DialogBuilder setNegativeText(@NonNull CharSequence negativeText) {
        this.negativeText = negativeText;
        return this;
    }

    public DialogBuilder setNegativeListener(@NonNull DialogButtonListener negativeListener) {
        this.negativeListener = negativeListener;
        return this;
    }

    public DialogBuilder setPositiveListener(@NonNull DialogButtonListener positiveListener) {
        this.positiveListener = positiveListener;
        return this;
    }

    public DialogBuilder setPositiveColor(@ColorRes int positiveColor) {
        this.positiveColor = positiveColor;
        return this;
    }

    public DialogBuilder setPositiveTextRes(@StringRes int resId) {
        // The same zero guard applies as in setNegativeTextRes.
        if (resId == 0) return this;
        this.setPositiveText(AppGlobals.INSTANCE.getAppContext().getText(resId));
        return this;
    }

    public DialogBuilder setPositiveText(@NonNull CharSequence positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    /**
     * Builds and shows in one call; because build can be overridden, a subclass's build is the one
     * used.
     */
    public void show2() {
        this.build().show();
    }

    public DialogBuilder setTitle(@NonNull CharSequence title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setTitleGravity(@NonNull DialogPosition titleGravity) {
        this.titleGravity = titleGravity;
        return this;
    }

}
