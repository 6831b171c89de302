package com.braridor.flutuante;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

/**
 * Runs once per timer tick and hibernates one app per run. When elapsed reaches the appsList
 * size, it stops the timer and shows the summary instead.
 */
class HibernateTask implements Runnable {
        final UiUpdateTask owner;
        HibernateTask(UiUpdateTask owner) { this.owner = owner; }
        @Override
        public void run() {
        // The test is equality, so each run must add exactly one to the index. An empty appsList
        // matches on the first run and reports 0 apps.
        if (owner.holder.activity.elapsed == owner.holder.activity.appsList.size()) {
                     // Once the index equals the size, every later tick would match again.
                     // Cancelling first keeps the summary from being shown more than once.
                     owner.holder.activity.timer.cancel();
                             owner.holder.activity.progressDialog.dismiss();
                    
                     if (owner.holder.activity.whiteList.size() == 0) {
                        MaterialAlertDialogBuilder al = new MaterialAlertDialogBuilder(owner.holder.activity);
                        al.setTitle("Hibernação concluída");
                        al.setIcon(R.drawable.ic_checkquadx);
                        al.setMessage("Um total de: ".concat(String.valueOf((long)(owner.holder.activity.appsList.size())).concat(" aplicativos estão em hibernação.")));
                        al.setPositiveButton("Fechar", new HibernateDialogListener(this));
                        al.setCancelable(false);
                        al.create().show();
                   // commit() writes synchronously. For 12 apps the stored text is "12 apps
                   // hibernando.".
                   owner.holder.activity.themePrefs.edit().putString("hiber", String.valueOf((long)(owner.holder.activity.appsList.size())).concat(" apps hibernando.")).commit();
                    } else {
                     MaterialAlertDialogBuilder al = new MaterialAlertDialogBuilder(owner.holder.activity);
                        al.setTitle("Hibernação concluída");
                        al.setIcon(R.drawable.ic_checkquadx);
                        al.setMessage("Um total de: ".concat(String.valueOf((long)(owner.holder.activity.appsList.size())).concat(" aplicativos estão em hibernação.".concat("\n\nCom exceção de ".concat(String.valueOf((long)(owner.holder.activity.whiteList.size())).concat(" que estão em lista branca."))))));
                        al.setPositiveButton("Fechar", new ExitDialogClickListener(this));
                        al.setCancelable(false);
                        al.create().show();
                   // The whitelist count is reported next to the total, not subtracted from it.
                   // For 12 apps and 3 exceptions this stores "12 apps hibernando.\n3 apps em
                   // exceção.".
                   owner.holder.activity.themePrefs.edit().putString("hiber", String.valueOf((long)(owner.holder.activity.appsList.size())).concat(" apps hibernando.\n".concat(String.valueOf((long)(owner.holder.activity.whiteList.size())).concat(" apps em exceção.")))).commit();

                             }
                        } else {
                           {
                             // Each appsList entry is a HashMap with "pkg" and "name" keys. A
                             // missing key makes toString() throw a NullPointerException.
                             owner.holder.activity.killProcess(((HashMap)owner.holder.activity.appsList.get((int)owner.holder.activity.elapsed)).get("pkg").toString());
                             owner.holder.activity.progressDialog.setMessage(((HashMap)owner.holder.activity.appsList.get((int)owner.holder.activity.elapsed)).get("name").toString());
                             // Progress takes the index before the increment, so the last app
                             // shows size minus one.
                             owner.holder.activity.progressDialog.setProgress((int)owner.holder.activity.elapsed);
                             ++owner.holder.activity.elapsed;
                        }
                } }
    }
