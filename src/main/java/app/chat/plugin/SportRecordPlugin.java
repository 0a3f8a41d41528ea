/*
 * Chat extension button that logs an add-exercise event to two analytics sinks and opens the sport
 * editor with a slide-in animation; onClick just delegates to the static launchAddExercise.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import app.analytics.ActionTracker;

import com.ellelor.chronos.patient.sport.ui.edit.SportEditActivity;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class SportRecordPlugin implements IPluginModule {

    public static void launchAddExercise(Fragment fragment) {
        MobclickAgent.onEvent(fragment.getContext(), "EVENT_ADD_EXCERCISE");
        ActionTracker.INSTANCE.trackAddExercise();
        // Unlike the diet and medical launchers, no "type" extra is sent; only from_which is set.
        Intent intent = new Intent(fragment.getContext(), SportEditActivity.class);
        intent.putExtra("from_which", "im");
        // Starts through the host activity rather than the fragment, so a detached fragment fails
        // here with a null activity.
        fragment.getActivity().startActivity(intent);
        fragment.getActivity().overridePendingTransition(R.anim.common_activity_push_left_in, R.anim.common_fade_out_half);
    }

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.key_sports);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.exercise_title);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        launchAddExercise(currentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
