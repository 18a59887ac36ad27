package com.lorsalin.amazing.box.ad.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members; all behaviour comes from AppCompatActivity.
 */
public class MyProxyActivity extends AppCompatActivity {

}
