/*
 * Base fragment that lays a loading and error overlay over its content and offers helpers for
 * fragment transactions and the keyboard. A subclass calls initViews2 to bind the overlay views.
 * It then calls showContent once data arrives, or showErrorState or showErrorMessage on failure.
 * Those two route to showErrorResource or showErrorText, which fill the same toast views from a
 * string resource or a plain string. The error screens are drawn only while loadState is 0. The
 * remaining helpers add or remove fragments through the host activity's support fragment manager
 * and hide the soft keyboard.
 */
package app.report;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.diet.base.BaseLazyFragment;

import io.rong.callkit.R;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_CONNECTION;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_DATA;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_NOT_NETWROK;
import static com.ellelor.chronos.patient.control.network.NetManager.NET_ERROR_SERVER;

public abstract class BaseLoadingFragment extends BaseLazyFragment {

    /**
     * Gates the error screens: showErrorState and showErrorMessage draw nothing unless this is 0.
     * Nothing in this class changes it.
     */
    protected int loadState = 0; //状态码
    /**
     * Default of 30 items per page, kept here for subclasses to read.
     */
    protected int pageSize = 30; //分页
    /**
     * Overlay that holds the spinner and both toasts. showContent and the two showError methods
     * that take a view return early while it is null, so calling them before initViews2 does
     * nothing.
     */
    protected View progressLayout = null;
    protected View progressBar = null;
    /**
     * Carries the message text and the optional icon above it. It is made visible by every path
     * that shows or hides the overlay.
     */
    protected TextView toastView = null; //正反馈Toast
    /**
     * Gets the same click listener as toastView, and is left visible only for codes other than
     * 200.
     */
    protected View defeatToastView = null; //负反馈Toast
    /**
     * Left null here. When a subclass sets it, showErrorState and showErrorMessage paint it white
     * before switching on the code.
     */
    protected View backgroundView = null;
    protected View refreshView = null;
    protected TextView errorText = null;


    /**
     * INVISIBLE rather than GONE, so the hidden view still takes its layout space.
     */
    private void hideView(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /**
     * Binds the overlay views by id. It must run before showContent or the error screens, because
     * once progressLayout is non-null they dereference progressBar, defeatToastView and toastView
     * without checks.
     */
    protected void initViews2() {
        progressLayout = findViewById(R.id.app_progressbar_layout);
        progressBar = findViewById(R.id.app_progressbar);
        toastView = (TextView) findViewById(R.id.app_toast);
        defeatToastView = findViewById(R.id.app_defeat_toast);
    }
    /**
     * Maps a network error code to an overlay built from a string resource. Connection,
     * no-network, server and data errors all show the fixed no-network icon and ignore drawableId.
     * Only code 200 uses the caller's drawableId, and any other code draws nothing. Example:
     * errorCode 200 with loadState 0 shows descriptionId above drawableId and keeps
     * defeatToastView hidden.
     */
    protected void showErrorState(int errorCode, int descriptionId, int drawableId, View.OnClickListener onClickListener) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.white));
        }

        switch (errorCode) {
            case NET_ERROR_CONNECTION:
                if (loadState == 0) {
                    showErrorResource(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                if (loadState == 0) {
                    showErrorResource(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            case NET_ERROR_NOT_NETWROK:
                if (loadState == 0) {
                    showErrorResource(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            // No break, so it falls through and shares the NET_ERROR_DATA branch.
            case NET_ERROR_SERVER:

            case NET_ERROR_DATA:
                if (loadState == 0) {
                    showErrorResource(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            case 200:
                if (loadState == 0) {
                    showErrorResource(errorCode, descriptionId, drawableId, onClickListener);
                }

                break;

            default:
                break;
        }
    }

    /**
     * Same routing as showErrorState, but the message arrives as a ready string (the parameter is
     * named descriptionId) and is handed to showErrorText.
     */
    protected void showErrorMessage(int errorCode, String descriptionId, int drawableId, View.OnClickListener
            onClickListener) {
        if (backgroundView != null) {
            backgroundView.setBackgroundColor(getResources().getColor(R.color.white));
        }

        switch (errorCode) {
            case NET_ERROR_CONNECTION:
                if (loadState == 0) {
                    showErrorText(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                if (loadState == 0) {
                    showErrorText(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            case NET_ERROR_NOT_NETWROK:
                if (loadState == 0) {
                    showErrorText(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            case NET_ERROR_SERVER:
            case NET_ERROR_DATA:
                if (loadState == 0) {
                    showErrorText(errorCode, descriptionId, R.mipmap.icon_empty_no_network, onClickListener);
                }

                break;
            case 200:
                if (loadState == 0) {
                    showErrorText(errorCode, descriptionId, drawableId, onClickListener);
                }

                break;

            default:
                break;
        }
    }


    /**
     * Hides the whole overlay with GONE so the content beneath gets its full space. The toasts are
     * set visible again inside the hidden layout, and dismissLoading is inherited.
     */
    protected void showContent() {
        if (this.progressLayout == null) {
            return;
        }
        this.progressLayout.setVisibility(View.GONE);
        hideView(progressBar);
        defeatToastView.setVisibility(View.VISIBLE);
        toastView.setVisibility(View.VISIBLE);
        dismissLoading();
    }

    /**
     * Shows the overlay on white with a message taken from a string resource. A drawableId of -1
     * clears any icon; any other value places that drawable above the text.
     */
    protected void showErrorResource(int errorCode, int descriptionId, int drawableId, View.OnClickListener
            onClickListener) {
        if (this.progressLayout == null) {
            return;
        }
        // An opaque white background, so the content behind does not show through the overlay.
        this.progressLayout.setBackgroundColor(getResources().getColor(R.color.white));
        this.progressLayout.setVisibility(View.VISIBLE);
        hideView(progressBar);
        // Hidden first, then shown again at the end only for codes other than 200.
        this.defeatToastView.setVisibility(View.INVISIBLE);
        toastView.setVisibility(View.VISIBLE);

        if (drawableId == -1) {
            toastView.setText(descriptionId);
            toastView.setCompoundDrawables(null, null, null, null);
        } else {
            toastView.setText(descriptionId);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its minimum width and height.
            Drawable drawable = getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastView.setCompoundDrawables(null, drawable, null, null);
        }
        // Both views share one listener, so tapping the message or the second toast runs the same
        // action.
        toastView.setOnClickListener(onClickListener);
        defeatToastView.setOnClickListener(onClickListener);

        if (200 == errorCode) {
            defeatToastView.setVisibility(View.INVISIBLE);
        } else {
            defeatToastView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * String counterpart of showErrorResource. It takes the same visibility steps, and
     * toastView.setText uses the string directly.
     */
    protected void showErrorText(int errorCode, String descriptionId, int drawableId, View.OnClickListener
            onClickListener) {
        if (this.progressLayout == null) {
            return;
        }
        this.progressLayout.setBackgroundColor(getResources().getColor(R.color.white));
        this.progressLayout.setVisibility(View.VISIBLE);
        hideView(progressBar);
        this.defeatToastView.setVisibility(View.INVISIBLE);
        toastView.setVisibility(View.VISIBLE);

        if (drawableId == -1) {
            toastView.setText(descriptionId);
            toastView.setCompoundDrawables(null, null, null, null);
        } else {
            toastView.setText(descriptionId);
            Drawable drawable = getResources().getDrawable(drawableId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            toastView.setCompoundDrawables(null, drawable, null, null);
        }

        toastView.setOnClickListener(onClickListener);
        defeatToastView.setOnClickListener(onClickListener);

        if (200 == errorCode) {
            defeatToastView.setVisibility(View.INVISIBLE);
        } else {
            defeatToastView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty hook for subclasses to override. Nothing in this class calls it.
     */
    protected void onRetry() {
    }

    /**
     * Adds fragment into the container layoutId of the host activity. With addAnim, the same enter
     * and exit pair is also used for pop. With addBackStack, the transaction goes on the back
     * stack unnamed, so Back undoes it. commit is asynchronous and fails once the activity state
     * has been saved.
     */
    protected void addFragment(Fragment fragment, int layoutId, boolean addAnim, boolean addBackStack) {
        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        if (addAnim) {
            ft.setCustomAnimations(R.anim.common_activity_right_to_center, R.anim.common_activity_center_to_left, R.anim.common_activity_right_to_center, R.anim.common_activity_center_to_left);
        }

        ft.add(layoutId, fragment);
        if (addBackStack) {
            ft.addToBackStack(null).commit();
        } else {
            ft.commit();
        }
    }

    /**
     * Pops the top back-stack entry, then removes targetFragment in a separate animated
     * transaction and hides the keyboard. popBackStack is asynchronous, so both changes run on a
     * later pass of the main thread.
     */
    protected void switchFragment(Fragment targetFragment) {
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.common_activity_right_to_center, R.anim.common_soft_center_to_right,
                R.anim.common_activity_right_to_center, R.anim.common_soft_center_to_right).remove(targetFragment).commit();
        hideKeyboard();
    }


    /**
     * Hides the soft keyboard for whichever view has focus in the host activity. With no input
     * service, no focused view or no window token, it does nothing. The fragment must be attached,
     * since getActivity is dereferenced.
     */
    protected void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                IBinder binder = view.getWindowToken();

                if (binder != null) {
                    imm.hideSoftInputFromWindow(binder, 0);
                }
            }
        }
    }
}
