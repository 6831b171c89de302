/*
 * Binds a list of chat entries, each a HashMap, to rows of a list in BotActivity. getView reuses
 * or inflates the msg layout, restyles every background and text color from activity.theme, and
 * then fills the row as a user message (key "msg") or as a bot message (key "bot"). For a bot
 * message, the "type" value picks which control group is visible. Button listeners get this
 * adapter and read items and activity through it. Because rows are recycled, each branch sets the
 * visibility of the groups it relies on.
 */
package com.braridor.flutuante;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

public class BotMessageAdapter extends BaseAdapter {
    /**
     * Same list object the constructor received, not a copy, so the activity's changes show here
     * after a refresh. A row's index is its position.
     */
    ArrayList<HashMap<String, Object>> items;
    /**
     * Gives theme, sharedPreferences, the layout inflater, resources and the handlers that the
     * button listeners call.
     */
    final BotActivity activity;

    public BotMessageAdapter(BotActivity mainActivity, ArrayList<HashMap<String, Object>> mItems) {
        activity = mainActivity;
        items = mItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public HashMap<String, Object> getMessage(int position) {
        return items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so every id after an inserted entry shifts by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LayoutInflater inflater = activity.getLayoutInflater();
        if (v == null) v = inflater.inflate(R.layout.msg, null);

        TextView messageText = v.findViewById(R.id.msg);
        LinearLayout botLayout = v.findViewById(R.id.Bot);
        LinearLayout dividerLayout = v.findViewById(R.id.Divider);
        ProgressBar progressBar = v.findViewById(R.id.Anim);
        LinearLayout cardsLayout = v.findViewById(R.id.buttons);

        Button actionButton = v.findViewById(R.id.button);
        LinearLayout optionsLayout = v.findViewById(R.id.BtwButtons);
        ImageView iconView = v.findViewById(R.id.Icon);
        TextView headerText = v.findViewById(R.id.Texto);
        RelativeLayout contentLayout = v.findViewById(R.id.Layout);
        LinearLayout actionsLayout = v.findViewById(R.id.btn);
        TextView botText = v.findViewById(R.id.botText);
        TextView typingText = v.findViewById(R.id.txt);
        ImageView copyView = v.findViewById(R.id.cpy);
        ImageView carView = v.findViewById(R.id.car);


        LinearLayout card1 = v.findViewById(R.id.Card);
        LinearLayout card2 = v.findViewById(R.id.Card2);
        ImageView card1Icon = v.findViewById(R.id.Card1Icon);
        TextView card1Title = v.findViewById(R.id.Card1TitleText);
        ImageView card1Button = v.findViewById(R.id.Card1Btn);

        ImageView card2Icon = v.findViewById(R.id.Card2Icon);
        TextView card2Title = v.findViewById(R.id.Card2TitleText);
        ImageView card2Button = v.findViewById(R.id.Card2Btn);

        Button option1Button = v.findViewById(R.id.b1);
        Button option2Button = v.findViewById(R.id.b2);
        Button option3Button = v.findViewById(R.id.b3);

        // Both start hidden on every bind so a recycled row does not keep them from its previous
        // type; later branches turn on only what they need.
        progressBar.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);

        // "false" selects the dark colors
        if (activity.theme.equals("false")) {
            // Radii are given in dp and converted by AppUtils.dpToPx; the int cast drops any
            // fraction of the result.
            progressBar.setBackground(new ProgressDarkDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.parseColor("#202020")));
            // The tint is applied only on Lollipop and later; on older devices the spinner keeps
            // its default color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#FFFFFFFF"), PorterDuff.Mode.SRC_IN);
            }
            card1.setBackground(new LightCardDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.parseColor("#303030")));
            card2.setBackground(new DarkCardDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.parseColor("#303030")));

            // Only the dark branch sets backgrounds on the action and option buttons; the light
            // branch leaves them as they already are.
            actionButton.setBackground(new RoundedShapeOne(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            option1Button.setBackground(new RoundedShapeTwo(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            option2Button.setBackground(new RoundedShapeThree(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            option3Button.setBackground(new RoundedShapeFour(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            copyView.setBackground(new RoundedShapeFive(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            carView.setBackground(new RoundedShapeSix(this).setRoundedStyle((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            iconView.setImageResource(R.drawable.icb);
            headerText.setTextColor(Color.WHITE);
            typingText.setTextColor(Color.WHITE);
            // Bot text is dark here and white in the light branch, giving the opposite of the
            // header and typing text colors.
            botText.setTextColor(Color.parseColor("#202020"));
        } else {
            progressBar.setBackground(new ProgressLightDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.WHITE));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progressBar.getIndeterminateDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            }
            card1.setBackground(new LightBubbleDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.WHITE));
            card2.setBackground(new LightSettingsDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.WHITE));
            copyView.setBackground(new LightTopButtonDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            carView.setBackground(new LightTopButtonAltDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 60), Color.WHITE));
            iconView.setImageResource(R.drawable.man2n);
            headerText.setTextColor(Color.BLACK);
            typingText.setTextColor(Color.BLACK);
            botText.setTextColor(Color.WHITE);
        }

        headerText.setText(activity.getResources().getString(R.string.video_helper));
        // "msg" is checked first, so an entry holding both keys is shown as a user message. An
        // entry holding neither skips both branches and keeps the visibility the recycled view
        // had.
        if (items.get(position).containsKey("msg")) {
            botLayout.setVisibility(View.GONE);
            messageText.setVisibility(View.VISIBLE);
            // User messages always get a purple bubble with a 20 dp radius, whatever the theme.
            messageText.setBackground(new LightNoticeDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 20), Color.parseColor("#B500F3")));
            messageText.setText(items.get(position).get("msg").toString());
            progressBar.setVisibility(View.GONE);
            cardsLayout.setVisibility(View.GONE);
        } else if (items.get(position).containsKey("bot")) {

            botLayout.setVisibility(View.VISIBLE);
            messageText.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);

            contentLayout.setVisibility(View.VISIBLE);
            actionsLayout.setVisibility(View.GONE);
            // The cards and actions groups start hidden; a type branch below shows one of them if
            // it needs it.
            cardsLayout.setVisibility(View.GONE);

            // A new drawable is made on each bind, picked by theme like the others above.
            GradientDrawable background;
            if (activity.theme.equals("false")) {
                background = new DarkBotDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.parseColor("#202020"));
            } else {
                background = new LightBotDrawable(this).withRadiusAndColor((int) AppUtils.dpToPx(activity.getApplicationContext(), 15), Color.WHITE);
            }

            botText.setBackground(background);
            botText.setText(items.get(position).get("bot").toString());

            // The row whose position is stored under "key" is typed out once, then the mark is cleared
            if (activity.sharedPreferences.getString("key", "").equals(String.valueOf((long) position))) {
                // Only this row animates; startTyping receives the text, the target view and 20.0.
                activity.startTyping(items.get(position).get("bot").toString(), typingText, 20.0);
                // The mark is compared with the position as a decimal string, so row 3 matches
                // "3". commit() writes at once, so a later bind of the same row no longer matches
                // and shows the full text.
                activity.sharedPreferences.edit().putString("key", "").commit();
            } else {
                // Every other row, including one scrolled back into view after typing, shows the
                // whole text at once.
                typingText.setText(items.get(position).get("bot").toString());
            }

            // The "type" value decides which controls the bot message shows
            if (items.get(position).get("type").toString().equals("2")) {
                // Type "2" shows a single button labelled with the entry's "title". The entry must
                // hold "type", since toString is called on it in each test.
                actionButton.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.GONE);
                actionButton.setText(items.get(position).get("title").toString());
                // The listener gets the button so it can hide it after a tap. A later bind sets it
                // visible again, because this branch sets VISIBLE.
                actionButton.setOnClickListener(new HideButtonClickListener(this, position, actionButton));
            } else if (items.get(position).get("type").toString().equals("3")) {
                actionButton.setVisibility(View.GONE);
                // Type "3" shows only the indeterminate spinner; contentLayout is hidden, so no
                // text is shown.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setIndeterminate(true);
                contentLayout.setVisibility(View.GONE);
                optionsLayout.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.GONE);
            } else if (items.get(position).get("type").toString().equals("4") || items.get(position).get("type").toString().equals("44") || items.get(position).get("type").toString().equals("442")) {
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                option3Button.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.GONE);
                // Only type "4" passes the position, so its listeners can read this row's "title".
                if (items.get(position).get("type").toString().equals("4")) {
                    option1Button.setText(activity.getResources().getString(R.string.share_title));
                    option2Button.setText(activity.getResources().getString(R.string.del_title));
                    option1Button.setOnClickListener(new ShareTitleClickListener(this, position));
                    option2Button.setOnClickListener(new ShareTitleAltClickListener(this, position));
                } else if (items.get(position).get("type").toString().equals("44")) {
                    // The "44" and "442" listeners take no position; they send fixed strings or
                    // values.
                    option2Button.setText(activity.getResources().getString(R.string.show_folder));
                    option1Button.setText(activity.getResources().getString(R.string.show_dcim));
                    option2Button.setOnClickListener(new PrimaryCommandClickListener(this));
                    option1Button.setOnClickListener(new SecondaryCommandClickListener(this));
                } else if (items.get(position).get("type").toString().equals("442")) {
                    // These listeners also set activity.sensitivityBase, to 100.0 for the first
                    // button and 200.0 for the second.
                    option1Button.setText(activity.getResources().getString(R.string.set_50x));
                    option2Button.setText(activity.getResources().getString(R.string.set_8x));
                    option1Button.setOnClickListener(new SetSpeed100ClickListener(this));
                    option2Button.setOnClickListener(new SetSpeed200ClickListener(this));
                }
            } else if (items.get(position).get("type").toString().equals("5") || items.get(position).get("type").toString().equals("55")) {
                // Types "5" and "55" show all three option buttons.
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.VISIBLE);
                option3Button.setVisibility(View.VISIBLE);
                cardsLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.GONE);
                if (items.get(position).get("type").toString().equals("5")) {
                    // The fixed labels match the literal strings that the listeners send to
                    // handleOption.
                    option1Button.setText("-600");
                    option2Button.setText("+600");
                    option3Button.setText("+1000");
                    option1Button.setOnClickListener(new Send600MinusClickListener(this));
                    option2Button.setOnClickListener(new Send600PlusClickListener(this));
                    option3Button.setOnClickListener(new Send1000ClickListener(this));
                } else if (items.get(position).get("type").toString().equals("55")) {
                    option1Button.setText(activity.getResources().getString(R.string.text_size));
                    option2Button.setText(activity.getResources().getString(R.string.display_dpi));
                    option3Button.setText(activity.getResources().getString(R.string.other_settings));
                    option1Button.setOnClickListener(new ShowTextSizeClickListener(this));
                    option2Button.setOnClickListener(new ShowDpiClickListener(this));
                    option3Button.setOnClickListener(new ShowCommandThreeClickListener(this));
                }
            } else if (items.get(position).get("type").toString().equals("6")) {
                // Type "6" shows the two cards with fixed titles and icons, and their buttons open
                // system settings screens.
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.VISIBLE);
                actionsLayout.setVisibility(View.GONE);
                card1Title.setText("Alterar tamanho do texto");
                card2Title.setText("Alterar DPI");
                // A load still pending from a type 7 row on this recycled view would replace the icons.
                Glide.with(activity.getApplicationContext()).clear(card1Icon);
                Glide.with(activity.getApplicationContext()).clear(card2Icon);
                // Local drawables are set after the clear, so a late Glide load cannot overwrite
                // them.
                card1Icon.setImageResource(R.drawable.it);
                card2Icon.setImageResource(R.drawable.devset);
                card1Button.setOnClickListener(new OpenDisplaySettingsClickListener(this));
                card2Button.setOnClickListener(new OpenDevSettingsClickListener(this));
            } else if (items.get(position).get("type").toString().equals("66")) {
                // Type "66" shows the copy and car icons; the copy listener gets the position so
                // it reads this row's "bot" text.
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.VISIBLE);
                copyView.setOnClickListener(new CopyBotTextClickListener(this, position));
                carView.setOnClickListener(new SendCarClickListener(this));
            } else if (items.get(position).get("type").toString().equals("7")) {
                // Type "7" fills both cards from the entry's "t1", "t2", "ic1" and "ic2" values,
                // so all four must be present.
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
                cardsLayout.setVisibility(View.VISIBLE);
                actionsLayout.setVisibility(View.GONE);
                card1Title.setText(items.get(position).get("t1").toString());
                card2Title.setText(items.get(position).get("t2").toString());
                // Icons are loaded by Glide from the URI strings. The requests are tied to the
                // application context, not to the activity's lifecycle.
                Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("ic1").toString())).into(card1Icon);
                Glide.with(activity.getApplicationContext()).load(Uri.parse(items.get(position).get("ic2").toString())).into(card2Icon);
                card1Button.setImageResource(R.drawable.adb);
                card2Button.setImageResource(R.drawable.adb);
                // Each card button's listener gets the position, so it reads this row when tapped.
                card1Button.setOnClickListener(new OpenApp1Listener(this, position));
                card2Button.setOnClickListener(new OpenApp2Listener(this, position));
            } else {
                // Any other type shows the bot text alone.
                actionsLayout.setVisibility(View.GONE);
                actionButton.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                optionsLayout.setVisibility(View.GONE);
            }
        }

        // A divider opens each run of consecutive bot entries and appears above every row whose
        // previous entry is not a bot. For example, with msg, bot, bot the divider shows on rows 0
        // and 1 and is hidden on row 2. User rows are checked the same way.
        if (position == 0) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else if (!items.get(position - 1).containsKey("bot")) {
            dividerLayout.setVisibility(View.VISIBLE);
        } else {
            dividerLayout.setVisibility(View.GONE);
        }
        return v;
    }
}
