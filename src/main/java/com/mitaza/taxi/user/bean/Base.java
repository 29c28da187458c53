/*
 * Gson fills code from the answer's JSON field of that name. Serializable lets beans travel in
 * Intent extras.
 */
package com.mitaza.taxi.user.bean;

import java.io.Serializable;

/** A server answer: code 0 on success. */
public class Base implements Serializable {

    public int code;
}
