// A small stand-in for the AndroidVideoCache library (com.danikula.videocache), written from the
// app's calls. This class is the cache server's settings, as App.kt builds them: the cache folder,
// the file name rule, the disk limit, the source and the request headers. HttpProxyCacheServer is
// the server itself.
package com.danikula.videocache;

import com.danikula.videocache.file.Md5FileNameGenerator;
import com.danikula.videocache.file.TotalSizeLruDiskUsage;
import com.danikula.videocache.headers.EmptyHeadersInjector;
import com.danikula.videocache.sourcestorage.SourceInfoStorage;

import java.io.File;

public class Config {

    public final File cacheRoot;
    public final Md5FileNameGenerator fileNameGenerator;
    public final TotalSizeLruDiskUsage diskUsage;
    public final SourceInfoStorage source;
    public final EmptyHeadersInjector headerInjector;

    public Config(File cacheRoot, Md5FileNameGenerator fileNameGenerator, TotalSizeLruDiskUsage diskUsage,
                  SourceInfoStorage source, EmptyHeadersInjector headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.source = source;
        this.headerInjector = headerInjector;
    }
}
