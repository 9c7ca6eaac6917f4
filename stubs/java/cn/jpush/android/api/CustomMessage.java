// Stand-in for JPush's CustomMessage (cn.jpush.android.api, not served by any registry here): a
// custom (pass-through) push message as handed to the app's receiver.
package cn.jpush.android.api;

/**
 * JPush's class also carries extra, title and id fields.
 */
public class CustomMessage {
    public String message;
}
