// SKELETON
package app.adcontent;

public class ContentFetcher {
}
