/*
 * Turns a user-record reply into a login decision. It parses the JSON object, copies its fields
 * into LoginActivity, saves the main ones to prefsSession and writes the user name to user.txt. It
 * then checks name, then password, then status, then expiry. An "ativo" status hands off to
 * checkExpiration. An inactive account whose expiry is still ahead goes to checkDeviceState, and
 * any other case shows a message. Any exception clears the stored user id.
 */
package com.braridor.flutuante;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

class LoginResponseCallback
implements ApiCallback {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String tag, String message) {
    }

    @Override
    public void onSuccess(String tag, String response, HashMap<String, Object> headers) {
        try {
            // A missing key makes get() return null, and the toString() that follows throws into
            // the catch block.
            this.activity.cacheMap = (HashMap) new Gson().fromJson(response, new LoginResponseToken(this).getType());
            LoginActivity loginActivity = this.activity;
            // Gson reads JSON numbers into an Object map as Double, so 3 arrives as 3.0; parsing
            // and casting to long turns it into "3". A value that is not a number throws.
            loginActivity.expiryMonth = String.valueOf((long) Double.parseDouble(loginActivity.cacheMap.get("meses").toString()));
            loginActivity.expiryYear = String.valueOf((long) Double.parseDouble(loginActivity.cacheMap.get("anos").toString()));
            loginActivity.expiryDay = String.valueOf((long) Double.parseDouble(loginActivity.cacheMap.get("dias").toString()));
            loginActivity.passId = loginActivity.cacheMap.get("pass_id").toString();
            loginActivity.statusValue = loginActivity.cacheMap.get("status_v").toString();
            loginActivity.accountType = loginActivity.cacheMap.get("tipo").toString();
            loginActivity.userName = loginActivity.cacheMap.get("usuario").toString();
            loginActivity.savedDevice = loginActivity.cacheMap.get("serial").toString();
            // id is normalized the same way, so 42.0 is saved as "42", the form LoginClickListener
            // later puts after ?id=.
            loginActivity.userId = String.valueOf((long) Double.parseDouble(loginActivity.cacheMap.get("id").toString()));
            // Each commit() is a separate synchronous write, so all seven values are on disk
            // before the checks below run.
            this.activity.prefsSession.edit().putString("ps", this.activity.passId).commit();
            this.activity.prefsSession.edit().putString("tipo", this.activity.accountType).commit();
            this.activity.prefsSession.edit().putString("us", this.activity.userName).commit();
            this.activity.prefsSession.edit().putString("uid", this.activity.userId).commit();
            this.activity.prefsSession.edit().putString("dias", this.activity.expiryDay).commit();
            this.activity.prefsSession.edit().putString("meses", this.activity.expiryMonth).commit();
            this.activity.prefsSession.edit().putString("anos", this.activity.expiryYear).commit();
            FileUtils.writeFile(FileUtils.getExternalDir(this.activity.getApplicationContext()).concat("/user.txt"), this.activity.userName);
            this.activity.calEnd = Calendar.getInstance();
            // Today's date as yyyyMMdd digits, compared with the expiry date's yyyyMMdd digits below
            this.activity.lastMessage = new SimpleDateFormat("yyyyMMdd").format(this.activity.calEnd.getTime());
            // Expiry is packed as yyyyMMdd digits: year×10000 plus month×100 plus day. For
            // example, month 7 and day 15 add 715, giving digits Y0715, which compare numerically
            // with lastMessage.
            this.activity.idKey = String.valueOf((long) (Double.parseDouble(this.activity.expiryYear) * 10000 + Double.parseDouble(this.activity.expiryMonth) * 100 + Double.parseDouble(this.activity.expiryDay)));
            // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR; each gets the parsed
            // value as an int.
            this.activity.calNow.set(5, (int) Double.parseDouble(this.activity.expiryDay));
            this.activity.calNow.set(2, (int) Double.parseDouble(this.activity.expiryMonth));
            this.activity.calNow.set(1, (int) Double.parseDouble(this.activity.expiryYear));
            this.activity.calExpiry = Calendar.getInstance();
            // Exact, case-sensitive comparisons against the server's usuario and pass_id; the
            // typed text is not trimmed here.
            if (this.activity.inputUser.getText().toString().equals(this.activity.userName)) {
                if (this.activity.inputPassword.getText().toString().equals(this.activity.passId)) {
                    if (this.activity.statusValue.equals("ativo")) {
                        this.activity.checkExpiration();
                    } else if (Double.parseDouble(this.activity.idKey) > Double.parseDouble(this.activity.lastMessage)) {
                        this.activity.checkDeviceState();
                    } else {
                        this.activity.statusMessage = "Login offline.\nFale com um administrador para ativar!";
                        this.activity.showProgressDialog(1.0, true);
                    }
                } else {
                    this.activity.statusMessage = "Senha Incorreta, Tente Novamente!";
                    this.activity.showProgressDialog(0.0, true);
                }
            } else {
                this.activity.statusMessage = "Usu\u00e1rio n\u00e3o existente";
                this.activity.showProgressDialog(0.0, true);
                // A name mismatch clears both the saved and the in-memory id, so the next click
                // looks the user up by name again.
                this.activity.prefsSession.edit().putString("uid", "").commit();
                this.activity.userId = "";
            }
        }
        catch (Exception exception) {
            if (!exception.toString().equals("")) {
                this.activity.statusMessage = "Erro no usu\u00e1rio";
                this.activity.showProgressDialog(0.0, true);
            }
            // Clearing both copies of the id sends the next login click back to the lookup by name
            // in LoginClickListener.
            this.activity.prefsSession.edit().putString("uid", "").commit();
            this.activity.userId = "";
        }
    }

}
