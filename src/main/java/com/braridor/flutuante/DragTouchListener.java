package com.braridor.flutuante;

import android.view.MotionEvent;
import android.view.View;

// Move a janela flutuante conforme o dedo é arrastado
   class DragTouchListener implements View.OnTouchListener {
        /**
         * startLayoutX and startLayoutY hold the window's params.x and params.y at the press.
         * touchStartRawX and touchStartRawY hold the raw finger X and Y.
         */
        private int startLayoutX;
        private int startLayoutY;
        private float touchStartRawX;
        private float touchStartRawY;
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
                    startLayoutX = activity.overlayParams.x;
                    startLayoutY = activity.overlayParams.y;
                    // Raw screen coordinates are used because the view moves with the window.
                    // View-relative coordinates would shift under the finger.
                    touchStartRawX = event.getRawX();
                    touchStartRawY = event.getRawY();
                    // Returning true on ACTION_DOWN is needed to receive the MOVE events that
                    // follow.
                    return true; 
                case MotionEvent.ACTION_UP:
                    // Se o usuário soltou a tela, não faz nada
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Se o usuário está movendo o dedo na tela, atualiza a posição X e Y do layout
                    activity.overlayParams.x = startLayoutX + (int) (event.getRawX() - touchStartRawX);
                    activity.overlayParams.y = startLayoutY + (int) (event.getRawY() - touchStartRawY);
                    activity.windowManager.updateViewLayout(activity.overlayView, activity.overlayParams); 
                    return true;
            }
            return false; 
        }
    }
