/*
 * Adds one to rotationAngle and applies it to imageIcon as a rotation in degrees.
 */
package com.braridor.flutuante;

class RotationUpdate implements Runnable {
	final RotationTask task;
	
	RotationUpdate(RotationTask rotationTask){
		task = rotationTask;
	}
	
	public void run(){
		task.activity.rotationAngle++;
		// The angle is not wrapped, so 370 looks the same as 10.
		task.activity.imageIcon.setRotation((float)task.activity.rotationAngle);
	}
}
