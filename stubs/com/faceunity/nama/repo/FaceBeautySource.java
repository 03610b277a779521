// Stand-in for FaceUnity: the list of beauty filters (none available here).
package com.faceunity.nama.repo;

import java.util.ArrayList;

public class FaceBeautySource {
    public static ArrayList<String> buildFilters() { return new ArrayList<>(); }
}
