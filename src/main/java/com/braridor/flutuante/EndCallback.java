/*
 * Callback with no arguments that AnimationEndForwarder runs when an animation built by
 * AnimatorBuilder ends.
 */
package com.braridor.flutuante;

interface EndCallback {
    void run();
}
