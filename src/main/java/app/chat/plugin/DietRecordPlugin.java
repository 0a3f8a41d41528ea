/*
 * Chat extension button that logs an add-food event to two analytics sinks and opens the diet
 * record editor with a slide-in animation; onClick just delegates to the static launchAddFood.
 */
package app.chat.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import app.analytics.ActionTracker;

import com.ellelor.chronos.patient.activity.diet.DietAddAndEditRecordActivityRefactor;
import com.umeng.analytics.MobclickAgent;

import io.rong.callkit.R;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;

public class DietRecordPlugin implements IPluginModule {

    public static void launchAddFood(Fragment fragment) {
        MobclickAgent.onEvent(fragment.getContext(), "EVENT_ADD_FOOD");
        ActionTracker.INSTANCE.trackAddFood();
        Intent intent = new Intent(fragment.getContext(), DietAddAndEditRecordActivityRefactor.class);
        intent.putExtra("type",true);
        intent.putExtra("from_which","im");
        // Fragment.startActivity throws if the fragment is not attached, and getActivity on the
        // next line would then return null too.
        fragment.startActivity(intent);
        // overridePendingTransition must come right after startActivity to replace the default
        // transition for this launch.
        fragment.getActivity().overridePendingTransition(R.anim.common_activity_push_left_in,R.anim.common_fade_out_half);
    }


    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.key_diet);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.diet_title2);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        launchAddFood(currentFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
