/*
 * Builds and shows a bottom sheet from drawer_layout on each click. It styles every view for the
 * activity's current lightTheme, shows the flag for the current language, fills the pack section
 * from prefs, and wires the child listeners. Each child listener receives this object and the
 * dialog, so it can reach the activity and dismiss the sheet. Colours are applied only at build
 * time, so a theme change takes effect on the next open.
 */
package com.braridor.flutuante;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class ProfileSheetListener implements View.OnClickListener {
    final HomeActivity activity;

    ProfileSheetListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int backgroundRes;
        // A new dialog is made on every click; nothing is kept between opens, so the theme,
        // language and pack values are read again each time.
        BottomSheetDialog bssheet = new BottomSheetDialog(this.activity);
        LayoutInflater infl = this.activity.getLayoutInflater();
        View sheetView = infl.inflate(R.layout.drawer_layout, (ViewGroup)null);
        bssheet.setContentView(sheetView);
        // This lookup must follow setContentView, which is when the dialog builds its wrapper
        // views. Making the container transparent leaves only the inflated layout's own
        // backgrounds visible.
        bssheet.getWindow().findViewById(R.id.container).setBackgroundResource(android.R.color.transparent);
        LinearLayout sheetLayout = (LinearLayout)sheetView.findViewById(R.id.box_a);
        LinearLayout cardLayout = (LinearLayout)sheetView.findViewById(R.id.box_b);
        LinearLayout packLayout = (LinearLayout)sheetView.findViewById(R.id.box_c);
        ImageView packImage = (ImageView)sheetView.findViewById(R.id.pack_image);
        TextView tv1 = (TextView)sheetView.findViewById(R.id.tv1);
        TextView tv2 = (TextView)sheetView.findViewById(R.id.tv2);
        TextView tv3 = (TextView)sheetView.findViewById(R.id.tv3);
        TextView tv4 = (TextView)sheetView.findViewById(R.id.tv4);
        Switch themeSwitch = (Switch)sheetView.findViewById(R.id.theme_switch);
        ImageView themeIcon = (ImageView)sheetView.findViewById(R.id.theme_icon);
        ImageView instagramButton = (ImageView)sheetView.findViewById(R.id.instagram_button);
        ImageView tiktokButton = (ImageView)sheetView.findViewById(R.id.tiktok_button);
        ImageView socialButton = (ImageView)sheetView.findViewById(R.id.social_button);
        TextView tv6 = (TextView)sheetView.findViewById(R.id.tv6);
        TextView tv7 = (TextView)sheetView.findViewById(R.id.tv7);
        TextView tv8 = (TextView)sheetView.findViewById(R.id.tv8);
        ImageView iv4 = (ImageView)sheetView.findViewById(R.id.iv4);
        TextView tv9 = (TextView)sheetView.findViewById(R.id.tv9);
        ImageView languageIcon = (ImageView)sheetView.findViewById(R.id.language_icon);
        ImageView flagImage = (ImageView)sheetView.findViewById(R.id.iv3);
        Spinner spinner = (Spinner)sheetView.findViewById(R.id.spinner1);
        tv9.setText(this.activity.getResources().getString(R.string.idioma_ad));
        themeSwitch.setText(this.activity.getResources().getString(R.string.modo_escuro));
        tv3.setText(this.activity.getResources().getString(R.string.personalizacao_));
        // Both branches touch the same views and differ only in drawable classes, colour ints,
        // icons and spinner colours. In the light branch, the light text and tint int is
        // -16777216, and the dark branch uses -1 there, with the reverse for tv4. Radius 60 goes
        // through AppUtils.dpToPx for rounded shapes. The card is the exception to the class
        // naming: it uses ThemeCardBackground here and DarkCardBackground below.
        if (this.activity.lightTheme) {
            // The switch is checked only in the dark branch, so checked means lightTheme is false.
            // ThemeToggleListener flips lightTheme on click without reading the switch.
            themeSwitch.setChecked(false);
            cardLayout.setBackground(new ThemeCardBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -16777216));
            this.activity.styleSwitch(themeSwitch);
            sheetLayout.setBackground(new LightHeaderBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 0), -1));
            themeIcon.setBackground(new LightBadgeBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -2039584));
            themeIcon.setImageResource(R.drawable.bottom_back_light);
            tv4.setBackground(new LightActionBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -16777216));
            tv4.setTextColor(-1);
            tv1.setTextColor(-16777216);
            tv2.setTextColor(-16777216);
            themeSwitch.setTextColor(-16777216);
            tv6.setTextColor(-16777216);
            tv7.setTextColor(-16777216);
            tv8.setTextColor(-16777216);
            tv9.setTextColor(-16777216);
            // MULTIPLY scales the icon's colour channels by the given colour, so the icon takes
            // that colour's tone.
            iv4.setColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
            tiktokButton.setBackground(new LightFlagBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -2039584));
            instagramButton.setBackground(new LightLinkBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -2039584));
            socialButton.setBackground(new LightSocialBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -2039584));
            instagramButton.setColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
            tiktokButton.setColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
            socialButton.setColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
            tv3.setTextColor(-16777216);
            languageIcon.setBackground(new LightLanguageBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -2039584));
            // The same two colour strings are passed in reverse order in the dark branch.
            this.activity.styleSpinner(spinner, this.activity.languages, "#000000", "#FFFFFF");
            languageIcon.setColorFilter(-16777216, PorterDuff.Mode.MULTIPLY);
        } else {
            themeSwitch.setChecked(true);
            cardLayout.setBackground(new DarkCardBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -1));
            sheetLayout.setBackground(new ThemeHeaderBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 0), -15395563));
            themeIcon.setBackground(new ThemeBadgeBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -14606047));
            themeIcon.setImageResource(R.drawable.bottom_back_dark);
            tv4.setBackground(new ThemeActionBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -1));
            tv4.setTextColor(-16777216);
            tv1.setTextColor(-1);
            tv2.setTextColor(-1);
            themeSwitch.setTextColor(-1);
            tv6.setTextColor(-1);
            tv7.setTextColor(-1);
            tv8.setTextColor(-1);
            tv9.setTextColor(-1);
            iv4.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            tiktokButton.setBackground(new ThemeFlagBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -14606047));
            instagramButton.setBackground(new ThemeLinkBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -14606047));
            socialButton.setBackground(new ThemeSocialBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -14606047));
            instagramButton.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            tiktokButton.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            socialButton.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
            tv3.setTextColor(-1);
            languageIcon.setBackground(new ThemeLanguageBackground(this).setRadiusAndColor((int)AppUtils.dpToPx(this.activity.getApplicationContext(), 60), -14606047));
            this.activity.styleSpinner(spinner, this.activity.languages, "#FFFFFF", "#252525");
            languageIcon.setColorFilter(-1, PorterDuff.Mode.MULTIPLY);
        }

        // "pt" and "es" have their own flag drawables; any other value, including "en" or an
        // unknown code, shows R.drawable.en. A null language would throw on equals.
        if (this.activity.language.equals("pt")) {
            backgroundRes = R.drawable.pt;
        } else {
            backgroundRes = this.activity.language.equals("es") ? R.drawable.es : R.drawable.en;
        }

        flagImage.setImageResource(backgroundRes);
        spinner.setOnItemSelectedListener(new LanguageSelectionListener(this));
        themeSwitch.setOnClickListener(new ThemeToggleListener(this, bssheet));
        // An empty or absent packnome hides box_c entirely. Otherwise the image, name and pass are
        // shown, and tv4 is hidden when packurl is empty, so PackUrlClickListener is attached only
        // for a non-empty URL.
        if (this.activity.prefs.getString("packnome", "").equals("")) {
            packLayout.setVisibility(View.GONE);
        } else {
            Glide.with(this.activity.getApplicationContext()).load(Uri.parse(this.activity.prefs.getString("packimg", ""))).into(packImage);
            tv1.setText(this.activity.prefs.getString("packnome", ""));
            tv2.setText(this.activity.prefs.getString("packpass", ""));
            if (this.activity.prefs.getString("packurl", "").equals("")) {
                tv4.setVisibility(View.GONE);
            } else {
                tv4.setOnClickListener(new PackUrlClickListener(this, bssheet));
            }
        }

        instagramButton.setOnClickListener(new InstagramClickListener(this, bssheet));
        tiktokButton.setOnClickListener(new TiktokClickListener(this, bssheet));
        // Back press and outside touches can also close the sheet, in addition to the child
        // listeners that dismiss it themselves.
        bssheet.setCancelable(true);
        bssheet.show();
    }
}
