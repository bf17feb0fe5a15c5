package com.meldator.freight;

/**
 * dataBinding info
 */
public class DataBindingInfo {
}
