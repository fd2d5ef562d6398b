/*
 * Defines MainActivity as a subclass with no body, so all its behavior comes from d_2.
 */
package com.ixleren.app.fanpoint

import wb.d_2

class MainActivity : d_2()
