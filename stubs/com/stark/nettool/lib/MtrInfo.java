/*
 * Stand-in for the network tool library's probe result: packets sent and answered, and the mean
 * delay of the answered ones in milliseconds.
 */
package com.stark.nettool.lib;

public class MtrInfo {

    public int transmittedCount;

    public int receivedCount;

    public float delayTime;
}
