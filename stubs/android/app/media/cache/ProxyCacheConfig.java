// A small stand-in for the AndroidVideoCache library (com.danikula.videocache), written from the
// app's calls. This class is the cache server's settings, as App.kt builds them: the cache folder,
// the file name rule, the disk limit, the source and the request headers. HttpProxyCacheServer is
// the server itself.
package app.media.cache;

import app.media.cache.file.DiskUsageLimit;
import app.media.cache.file.FileNameGenerator;
import app.media.cache.headers.HeaderInjector;
import app.media.cache.storage.ProxySource;

import java.io.File;

public class ProxyCacheConfig {

    public final File cacheRoot;
    public final FileNameGenerator fileNameGenerator;
    public final DiskUsageLimit diskUsage;
    public final ProxySource source;
    public final HeaderInjector headerInjector;

    public ProxyCacheConfig(File cacheRoot, FileNameGenerator fileNameGenerator, DiskUsageLimit diskUsage,
                            ProxySource source, HeaderInjector headerInjector) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.diskUsage = diskUsage;
        this.source = source;
        this.headerInjector = headerInjector;
    }
}
