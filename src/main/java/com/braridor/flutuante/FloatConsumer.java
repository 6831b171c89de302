/*
 * Receives each animated float value that UpdateListenerForwarder takes from the animator.
 */
package com.braridor.flutuante;

interface FloatConsumer {
    void accept(float value);
}
