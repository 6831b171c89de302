/*
 * Builds a support-request text that contains the typed user and password. It URL-encodes that
 * text into a messaging link and opens the link with an ACTION_VIEW intent through the activity's
 * homeIntent. The text is also kept in extraText.
 */
package com.braridor.flutuante;

import android.net.Uri;
import android.view.View;

class SupportClickListener
implements View.OnClickListener {
    final LoginActivity activity;

    SupportClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        LoginActivity loginActivity = this.activity;
        loginActivity.extraText = "Ol\u00e1, necessito de suporte, pois meu login est\u00e1 offline. Como fa\u00e7o para ativar?\n\nEste \u00e9 o meu acesso:\n\n- Usu\u00e1rio: "
                .concat(loginActivity.inputUser.getText().toString().concat("\n- Senha: ".concat(this.activity.inputPassword.getText().toString())));
        this.activity.homeIntent.setAction("android.intent.action.VIEW");
        // Uri.encode escapes the newlines, spaces and accented letters so the whole text survives
        // as the text query parameter.
        this.activity.homeIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=5500000000000&text=".concat(Uri.encode(this.activity.extraText))));
        this.activity.startActivity(this.activity.homeIntent);
    }
}
