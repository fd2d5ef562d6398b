/*
 * Empty open Fragment subclass that other fragments can extend as a shared base.
 */
package com.ixleren.app.fanpoint.base

import androidx.fragment.app.Fragment

open class DefaultBaseFragment : Fragment()
