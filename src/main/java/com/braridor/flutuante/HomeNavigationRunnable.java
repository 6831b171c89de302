/*
 * Runs on the UI thread to move from login to HomeActivity. It stamps the date from calStart into
 * log.txt and fills the activity's reusable openIntent with the session fields as string extras.
 * It then starts the home screen and finishes the login activity. The fields it reads are set
 * earlier by the login callbacks.
 */
package com.braridor.flutuante;

import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class HomeNavigationRunnable
implements Runnable {
    final HomeNavigationTask task;

    HomeNavigationRunnable(HomeNavigationTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        this.task.activity.showProgressDialog(3.0, false);
        // Day, month and year are each formatted from calStart, then joined as day + (month +
        // year). Day 07 and month 09 give "0709" followed by the four-digit year, so the result
        // has the form ddMMyyyy.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd");
        Calendar calendar = this.task.activity.calStart;
        Date date2 = calendar.getTime();
        String string = simpleDateFormat.format(date2);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM");
        Calendar calendar2 = this.task.activity.calStart;
        Date date3 = calendar2.getTime();
        String string2 = simpleDateFormat2.format(date3);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy");
        Calendar calendar3 = this.task.activity.calStart;
        Date date4 = calendar3.getTime();
        String string3 = simpleDateFormat3.format(date4);
        String string4 = string2.concat(string3);
        string = string.concat(string4);
        Context context = this.task.activity.getApplicationContext();
        string2 = FileUtils.getExternalDir(context);
        string3 = "/log.txt";
        string2 = string2.concat(string3);
        // Writes that ddMMyyyy string to log.txt in the directory returned by
        // FileUtils.getExternalDir.
        FileUtils.writeFile(string2, string);
        Intent intent = this.task.activity.openIntent;
        Class<HomeActivity> homeClass = HomeActivity.class;
        // openIntent is a field that gets reused; userId is sent under both "key" and "id", and
        // the expiry parts go out as "dia", "meses" and "anos".
        intent.setClass(this.task.activity.getApplicationContext(), homeClass);
        Intent intent2 = this.task.activity.openIntent;
        string = this.task.activity.savedDevice;
        intent2.putExtra("serial", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.userId;
        intent2.putExtra("key", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.expiryDay;
        intent2.putExtra("dia", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.expiryMonth;
        intent2.putExtra("meses", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.expiryYear;
        intent2.putExtra("anos", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.userName;
        intent2.putExtra("usuario", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.statusValue;
        intent2.putExtra("status", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.passId;
        intent2.putExtra("pass_id", string);
        intent2 = this.task.activity.openIntent;
        string = this.task.activity.userId;
        intent2.putExtra("id", string);
        LoginActivity loginActivity = this.task.activity;
        Intent intent3 = loginActivity.openIntent;
        // finish() after startActivity takes the login screen off the back stack, so Back from the
        // home screen does not return to it.
        loginActivity.startActivity(intent3);
        LoginActivity loginActivity2 = this.task.activity;
        loginActivity2.finish();
    }
}
