/*
 * Stand-in for the vbroker ORB, which is another product and can't be had here: the options of
 * ORB.bind. The stand-in only passes them along.
 */
package org.omg.CORBA;

public class BindOptions
{
}
