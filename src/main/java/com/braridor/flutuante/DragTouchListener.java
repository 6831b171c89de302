package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;

// Move a janela flutuante conforme o dedo é arrastado
   class DragTouchListener implements View.OnTouchListener {
        /**
         * x and x2 hold the window's params.x and params.y at the press. y and y2 hold the raw
         * finger X and Y.
         */
        private int x;
        private int x2;
        private float y;
        private float y2;
        final HomeActivity activity;

        DragTouchListener(HomeActivity activity) {
            this.activity = activity;
        }

        // Substitui o método onTouch
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Verifica o tipo de ação associada ao evento de toque
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Se o usuário pressionou a tela, armazena a posição inicial X e Y
                    x = activity.overlayParams.x;
                    x2 = activity.overlayParams.y;
                    // Raw screen coordinates are used because the view moves with the window.
                    // View-relative coordinates would shift under the finger.
                    y = event.getRawX();
                    y2 = event.getRawY();
                    // Returning true on ACTION_DOWN is needed to receive the MOVE events that
                    // follow.
                    return true; 
                case MotionEvent.ACTION_UP:
                    // Se o usuário soltou a tela, não faz nada
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Se o usuário está movendo o dedo na tela, atualiza a posição X e Y do layout
                    activity.overlayParams.x = x + (int) (event.getRawX() - y);
                    activity.overlayParams.y = x2 + (int) (event.getRawY() - y2);
                    activity.windowManager.updateViewLayout(activity.overlayView, activity.overlayParams); 
                    return true;
            }
            return false; 
        }
    }
