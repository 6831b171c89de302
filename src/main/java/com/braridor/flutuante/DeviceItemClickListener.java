/*
 * Applies a tapped row of DpiActivity's phoneList: widthInput gets "largura", heightInput gets
 * "altura", and the pager returns to page 0. It then shows the computed value with the
 * "dispositivo" name and saves all three to prefs.
 */
package com.braridor.flutuante;

import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class DeviceItemClickListener implements AdapterView.OnItemClickListener {
    final DpiActivity owner;

    DeviceItemClickListener(DpiActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        owner.widthInput.setText(((HashMap) owner.phoneList.get(position)).get("largura").toString());
        owner.heightInput.setText(((HashMap) owner.phoneList.get(position)).get("altura").toString());
        owner.pager.setCurrentItem(0);
        // The value is altura divided by largura, both parsed from the row's strings. For example,
        // altura "1600" and largura "800" give 2.0, which is shown as "2.0 DPI".
        double calculatedDpi = Double.parseDouble(((HashMap) owner.phoneList.get(position)).get("altura").toString()) / Double.parseDouble(((HashMap) owner.phoneList.get(position)).get("largura").toString());
        owner.dpiText.setText(String.valueOf(calculatedDpi).concat(" DPI"));
        owner.deviceNameText.setText(((HashMap) owner.phoneList.get(position)).get("dispositivo").toString());
        owner.dpiText.setVisibility(View.VISIBLE);
        // These are stored under "largura", "altura" and "cell", each through its own editor with
        // commit(), which writes synchronously.
        owner.prefs.edit().putString("largura", ((HashMap) owner.phoneList.get(position)).get("largura").toString()).commit();
        owner.prefs.edit().putString("altura", ((HashMap) owner.phoneList.get(position)).get("altura").toString()).commit();
        owner.prefs.edit().putString("cell", ((HashMap) owner.phoneList.get(position)).get("dispositivo").toString()).commit();
    }
}
