/*
 * Static helpers with no shared state. They decode a saved drawing from JSON into a stack of
 * strokes with undo and redo replayed, and extract a zipped database asset into the app's database
 * directory. They also open a store page, read the version name and pick random values by weight
 * or without repeats. The rest are small conversions for colors, PNG bytes and calendar-day
 * differences. parseConfig feeds its data field to parseActions, which converts stroke colors with
 * toRgb; copyAssetDatabase hands its temporary copy to unzip; sortedIndices relies on indexOfValue
 * and pickDistinct on containsValue.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.evnelia.now.drawit.model.bean.Data;
import com.evnelia.now.drawit.model.bean.DrawPoint;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {


    /**
     * Returns the positions in data of its topCount largest values, largest first. A sorted copy
     * supplies the values and indexOfValue maps each back to its first position, so equal values
     * repeat one index: {0.2, 0.9, 0.5} with topCount 2 gives {1, 2}, and {3, 3} with 2 gives {0,
     * 0}. A topCount above data.length throws ArrayIndexOutOfBoundsException.
     */
    public static int[] sortedIndices(float[] data, int topCount) {
        int[] topIndices = new int[topCount];
        // Sorting a clone leaves the caller's order intact for the lookup. A NaN sorts last, so it
        // is taken first and maps to -1, since NaN never equals itself.
        float[] values = data.clone();
        Arrays.sort(values);
        for (int i = 0; i < topIndices.length; i++) {
            topIndices[i] = indexOfValue(data, values[values.length - 1 - i]);
        }
        return topIndices;
    }



    /**
     * Replays a numbered action log, keys "0", "1" and so on in order, into the strokes left
     * visible. The first element of each array picks the action; empty arrays and unknown codes
     * are skipped but still advance the index. The JSONException that ends the loop is caught, so
     * the strokes read so far are returned, and invalid JSON gives an empty stack.
     */
    public static Stack<Data> parseActions(String json){
        Stack<Data> actions = new Stack<Data>();
        Stack<Data> deletedActions = new Stack<Data>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int index = 0;
            // the loop ends when get() throws for the first missing index
            while(true) {
                if(jsonObject.get("" + index) != null){
                    JSONArray action = ((JSONArray)(jsonObject.get("" + index)));
                    if(action != null && action.length() != 0) {
                        // Undo moves the latest action onto deletedActions and redo moves it back;
                        // either is skipped when there is nothing to move. A new stroke does not
                        // clear deletedActions.
                        if(action.getInt(0) == -2){
                            if(!actions.isEmpty())
                                deletedActions.push(actions.pop());
                        }else if(action.getInt(0) == -3){
                            if(!deletedActions.isEmpty())
                                actions.push(deletedActions.pop());
                        }else if(action.getInt(0) == -1){
                            // A stroke array is laid out as [-1, color, size, then triples of
                            // ints, one DrawPoint each], so brush, read from element 0, is always
                            // -1.
                            int brush = action.getInt(0);
                            int color = toRgb(action.getInt(1));
                            int size = action.getInt(2);
                            Stack<DrawPoint> posStack = new Stack<DrawPoint>();
                            // Triples start at element 3 and only whole ones are read: a
                            // 10-element array gives 10 / 3 = 3, so j runs 1 and 2, reading
                            // elements 3 to 8 and ignoring element 9.
                            for(int j = 1; j < action.length() / 3; j++){
                                posStack.push(new DrawPoint(action.getInt(j * 3 + 0), action.getInt(j * 3 + 1), action.getInt(j * 3 + 2)));
                            }
                            actions.push(new Data(brush, color, size, posStack));
                        }
                    }
                    ++index;
                }else{
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return actions;
    }

    /**
     * Builds a DrawingRecord from saved JSON. The createdAt section is cut out before parsing and
     * passed to the record as raw text. The target is upper-cased, and data is itself a JSON
     * string decoded by parseActions. A missing field or bad JSON returns null.
     */
    public static DrawingRecord parseConfig(String json){
        String timestamp = extractTimestampSection(json);
        json = json.replace(timestamp, "");
        try {
            JSONObject jsonObject = new JSONObject(json);
            String word = jsonObject.getString("target").toUpperCase();
            int count = jsonObject.getInt("count");
            Stack<Data> actions = parseActions(jsonObject.getString("data"));
            String locale = jsonObject.getString("locale");
            int random = jsonObject.getInt("random");
            return new DrawingRecord(word, count, actions, locale, timestamp, random);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Linear search with exact float equality, returning the first match or -1.
     */
    public static int indexOfValue(float[] a_array, float a_value) {
        for( int i = 0; i < a_array.length; i++ ) {
            if(a_array[i] == a_value) return i;
        }
        return -1;
    }
    /**
     * Encodes the bitmap as PNG in memory; PNG is lossless, so the quality argument 100 does not
     * change the output.
     */
    public static byte[] bitmapToPng(Bitmap bitmap){
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        return o.toByteArray();
    }

    /**
     * Extracts a zipped database asset once. If destination already exists in the database
     * directory, it returns false without copying. Otherwise the asset is copied into the files
     * directory, unzipped into the database directory, and the copy is deleted. The zip must
     * produce a file named destination for the check to stop later runs. Any failure returns
     * false.
     */
    public static boolean copyAssetDatabase(Context context, String database, String destination)
    {
        String DB_PATH = context.getFilesDir().getPath() + "/";
        // The parent of getDatabasePath is the database directory; both paths end with a slash
        // because file names are appended by plain concatenation.
        String pDB_PATH = context.getDatabasePath(destination).getParent() + "/";

        try
        {
            File file = new File(pDB_PATH + destination);
            if(file.exists()){
                return false;
            }

            File dir = new File(pDB_PATH);
            // mkdir creates only the last path level, so parent directories must already exist.
            if(!dir.exists())
                dir.mkdir();

            File dir1 = new File(DB_PATH);
            if(!dir1.exists())
                dir1.mkdir();

            InputStream myInput = null;
            OutputStream myOutput = null;
            try
            {
                myInput = context.getAssets().open(database);
                String outFileName = DB_PATH + database;
                myOutput = new FileOutputStream(outFileName);
                //transfer byte to inputfile to outputfile
                byte[] buffer = new byte[1024];
                int length;
                while ((length = myInput.read(buffer)) > 0)
                {
                    myOutput.write(buffer, 0, length);
                }
                //Close the streams
                myOutput.flush();
                myOutput.close();
                myInput.close();

                // The copy is flushed and closed above so that unzip reads the complete file from
                // disk.
                unzip(DB_PATH + database, pDB_PATH);
                // delete the copied archive
                File oldFile = new File(DB_PATH + database);
                if (oldFile.exists())
                    oldFile.delete();
                return true;

            }
            catch (Exception e)
            {
                e.printStackTrace();
                // A failed copy closes its streams too.
                if (myOutput != null) myOutput.close();
                if (myInput != null) myInput.close();
                return false;
            }
        }
        catch (Exception e)
        {
            // An exception thrown while closing streams in the inner catch also lands here.
            return false;
        }
    }

    /**
     * Writes every entry of the zip at filePath under descPath, creating parent directories and
     * overwriting existing files. descPath is joined to entry names as text, so it needs a
     * trailing separator. The first failing entry closes the archive and returns false, leaving
     * files already written in place; failing to open the archive also returns false.
     */
    public static boolean unzip(String filePath, String descPath)
    {
        boolean flag = true;

        try
        {
            FileInputStream fileInputStream = new FileInputStream(filePath);
            ZipInputStream inZip = new ZipInputStream(new BufferedInputStream(fileInputStream));
            ZipEntry zipEntry;
            String szName = "";

            while ((zipEntry = inZip.getNextEntry()) != null)
            {
                BufferedOutputStream outZip = null;
                try {
                    Log.i("Unzip: ", "=" + zipEntry);
                    int bufsize = 4096;
                    byte[] buffer = new byte[bufsize];
                    szName = zipEntry.getName();

                    File file = new File(descPath + szName);
                    File dir = new File(file.getParent());
                    if (!dir.exists()) dir.mkdirs();

                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    outZip = new BufferedOutputStream(fileOutputStream, bufsize);
                    int len = 0;
                    // ZipInputStream.read stops at the end of the current entry, so each entry
                    // goes to its own file.
                    while ((len = inZip.read(buffer, 0, bufsize)) != -1)
                        outZip.write(buffer, 0, len);
                    outZip.flush();
                    outZip.close();
                }catch (Exception e){
                    e.printStackTrace();
                    // A failed entry closes its file and the archive.
                    if (outZip != null) outZip.close();
                    inZip.close();
                    return false;
                }

            }
            inZip.close();

        }
        catch (Exception e)
        {
            e.printStackTrace();
            flag = false;
        }
        return flag;
    }

    /**
     * Opens the store listing for pkgName, restricted to the store app's package; a null or empty
     * name does nothing.
     */
    public static void openMarketPage(Context activity, String pkgName) {
        try {
            if (TextUtils.isEmpty(pkgName))
                return;
            final Uri uri = Uri.parse("market://details?id=" + pkgName);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setPackage("com.android.vending");
            // NEW_TASK is needed when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            // Reached when no app handles the intent, for example when the store app is not
            // installed.
            MessageUtils.show("don't find Google play Store");
        }
    }

    /**
     * Returns this app's versionName, or an empty string if the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }


    /**
     * 根据权重来选取数据
     */
    public static int pickWeighted(Map<Integer, Integer> map) {
        // Returns a key with probability proportional to its weight. The weights are summed, a
        // number from 1 to the total is drawn, and keys are walked in map order until the running
        // sum reaches it. With weights {7: 1, 9: 3} in that order, the total is 4: a draw of 1
        // picks 7 and draws of 2 to 4 pick 9. An empty map or a zero total makes nextInt throw
        // IllegalArgumentException.
        int sum = 0;
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            sum += entry.getValue();
        }

        Random random = new Random();
        int num = random.nextInt(sum);
        // Moving the draw from 0..sum-1 to 1..sum lets the num <= sum test give each key exactly
        // its weight's share; a zero-weight key is never picked.
        num += 1;

        sum = 0;
        for (Map.Entry<Integer, Integer> entry : map.entrySet()) {
            sum += entry.getValue();
            if (num <= sum) return entry.getKey();
        }
        return 0;
    }

    /**
     * 从范围[1, range)内随机选取count个不重复的数
     */
    public static int[] pickDistinct(int count, int range) {
        // Draws until count distinct values from 1 to range - 1 are found, so count must not
        // exceed range - 1 or the loop never ends; count 0 gives an empty array.
        Random random = new Random();

        int[] nums = new int[count];

        for (int i = 0, index = 0; i < nums.length; i++) {
            while (index < count) {

                int num = random.nextInt(range);
                // Zero is rejected because unfilled slots of nums also hold 0, and containsValue
                // scans the whole array.
                if (num == 0 || containsValue(nums, num)) continue;

                nums[index] = num;
                index += 1;
            }
        }
        return nums;
    }

    /**
     * 数组是否包含某个数
     */
    public static boolean containsValue(int[] nums, int target) {
        for (int i = 0; i < nums.length; i++) {
            if (nums[i] == target) {
                return true;
            }
        }
        return false;
    }


    /**
     * Returns the text from the quoted 'createdAt' key up to, not including, the quoted 'random'
     * key, so parseConfig can strip it and still read random; input without createdAt gives an
     * empty string.
     */
    public static String extractTimestampSection(String json){
        if(json.contains("createdAt"))
            return json.substring(json.indexOf("'createdAt'"), json.indexOf("'random'"));
        else
            return "";
    }

    /**
     * Keeps the low 24 bits as red, green and blue and makes the color opaque, so 0x12345678
     * becomes 0xFF345678.
     */
    public static int toRgb(int a_rgb){
        return Color.rgb((a_rgb >> 16) & 0xFF, (a_rgb >> 8) & 0xFF, a_rgb & 0xFF);
    }

    /**
     *
     * 计算两个日期之间相差的天数
     *
     *
     *
     * @param lastTime
     *
     *            较小的时间
     *
     * @param currentTime
     *
     *            较大的时间
     *
     * @return 相差天数
     *
     */
    public static int daysBetween(long lastTime, long currentTime)  {

        // Counts calendar-day boundaries in the default time zone, not 24-hour spans, so two times
        // an hour apart across midnight give 1.
        Date smdate = new Date(lastTime);
        Date bdate = new Date(currentTime);

        Calendar small = Calendar.getInstance();
        small.setTime(smdate);
        Calendar big = Calendar.getInstance();
        big.setTime(bdate);
// 获取日期代表是一年中的天数
        int dayOfYearS = small.get(Calendar.DAY_OF_YEAR);
        int dayOfYearB = big.get(Calendar.DAY_OF_YEAR);
// 获取到是哪一年
        int yearS = small.get(Calendar.YEAR);
        int yearB = big.get(Calendar.YEAR);
        if(yearS != yearB){
            // 比较的不是同一年
            int timeDistance = 0 ;
            // Each full year from yearS up to yearB - 1 adds its length, and the day-of-year
            // difference corrects both ends: day 365 of a common year to day 1 of the next gives
            // 365 + (1 - 365) = 1.
            for(int i = yearS ; i < yearB ; i ++){
                if(i%4==0 && i%100!=0 || i%400==0){    // 闰年
                    timeDistance += 366;
                }else{    // 不是闰年
                    timeDistance += 365;
                }

            }
            return   timeDistance + (dayOfYearB - dayOfYearS);
        }else{    // 同一年
            return  (dayOfYearB - dayOfYearS);
        }
    }

    /**
     * Replaces the alpha byte of color with alpha scaled from 0..1 and clamped to 0..255. The cast
     * truncates, so withAlpha(0.5f, 0xFF112233) gives 127 and 0x7F112233.
     */
    public static int withAlpha(float alpha, int color) {
        alpha = Math.min(255, Math.max(0, (int)(alpha * 255)));
        // The masked color has a zero top byte, so adding the shifted alpha gives the same bits as
        // a bitwise OR.
        return ((int) alpha << 24) + (color & 0x00FFFFFF);
    }
}
