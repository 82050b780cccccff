/*
 * Declares an empty class with no members and no supertype.
 */
package com.valdeto.app.v2.main

class MainV2Activity
