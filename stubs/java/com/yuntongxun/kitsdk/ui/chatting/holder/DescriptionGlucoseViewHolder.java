// Stand-in for the kit's DescriptionGlucoseViewHolder (as the app customised it): a glucose card row
// (date range, three values each in its coloured circle, "more" mark).
package com.yuntongxun.kitsdk.ui.chatting.holder;

import android.view.View;
import android.widget.TextView;

import com.ellelor.chronos.patient.R;

public class DescriptionGlucoseViewHolder extends BaseHolder {
    private View body;
    private TextView time;
    private View firstLayout;
    private TextView first;
    private View secondLayout;
    private TextView second;
    private View thirdLayout;
    private TextView third;
    private View more;

    public DescriptionGlucoseViewHolder(int type) {
        super(type);
    }

    @Override
    public BaseHolder initBaseHolder(View view, boolean receive) {
        super.initBaseHolder(view, receive);
        body = view.findViewById(R.id.chatting_user_glucose_body);
        time = view.findViewById(R.id.chatting_user_glucose_time);
        firstLayout = view.findViewById(R.id.chatting_user_glucose_num_first_layout);
        first = view.findViewById(R.id.chatting_user_glucose_num_first);
        secondLayout = view.findViewById(R.id.chatting_user_glucose_num_second_layout);
        second = view.findViewById(R.id.chatting_user_glucose_num_second);
        thirdLayout = view.findViewById(R.id.chatting_user_glucose_num_third_layout);
        third = view.findViewById(R.id.chatting_user_glucose_num_third);
        more = view.findViewById(R.id.chatting_user_glucose_more);
        return this;
    }

    public View getChatting_user_glucose_body() { return body; }
    public TextView getChatting_user_glucose_time() { return time; }
    public View getChatting_user_glucose_num_first_layout() { return firstLayout; }
    public TextView getChatting_user_glucose_num_first() { return first; }
    public View getChatting_user_glucose_num_second_layout() { return secondLayout; }
    public TextView getChatting_user_glucose_num_second() { return second; }
    public View getChatting_user_glucose_num_third_layout() { return thirdLayout; }
    public TextView getChatting_user_glucose_num_third() { return third; }
    public View getMore_layout() { return more; }
}
