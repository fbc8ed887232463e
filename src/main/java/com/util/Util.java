/*
 * Shared helpers for building '&'-joined request strings from ActionRequest and PageRequest,
 * filling a new object from a map through its setters, checking IPv4 text, and reading classpath
 * resources as text or Properties. The pack methods Base64-decode several fields through
 * Base64Helper. copyValueToObject converts Long and Date values, the latter through
 * DateHelper.strToDate, before passing each value to setMethodByValue. Failures in the pack and
 * reflection helpers are printed and swallowed, while the resource readers throw.
 */
package com.util;

import com.brivozo.sdk.model.ActionRequest;
import com.brivozo.sdk.model.PageRequest;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 一些工具
 */
public class Util {

    private static final String sign_seperator = "&";

    /**
     * Fields are joined in a fixed order: entityId, tpId, account, decoded cipher, timestamp,
     * decoded sequenceNo, customerId. Changing the order or the separator changes every packed
     * string. Decoded bytes become text in the platform default charset.
     */
    public static String packActionRequestContent(String entityId, ActionRequest req) {
        try {
            StringBuffer sbf = new StringBuffer();
            sbf.append(entityId).append(sign_seperator);
            sbf.append(req.getTpId()).append(sign_seperator);
            sbf.append(req.getAccount()).append(sign_seperator);
            sbf.append(new String(Base64Helper.base64Decode(req.getCipher()))).append(sign_seperator);
            sbf.append(req.getTimestamp()).append(sign_seperator);
            sbf.append(new String(Base64Helper.base64Decode(req.getSequenceNo()))).append(sign_seperator);
            sbf.append(req.getCustomerId());
            return sbf.toString();
        } catch (Exception ex) {
            // Any failure, such as an undecodable field, yields an empty string rather than a
            // partial one.
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same layout as packActionRequestContent, with pageName, privilege and the
     * Base64-decoded ackCode appended after customerId.
     */
    public static String packPageRequestContent(String entityId, PageRequest req) {
        try {
            StringBuffer sbf = new StringBuffer();
            sbf.append(entityId).append(sign_seperator);
            sbf.append(req.getTpId()).append(sign_seperator);
            sbf.append(req.getAccount()).append(sign_seperator);
            sbf.append(new String(Base64Helper.base64Decode(req.getCipher()))).append(sign_seperator);
            sbf.append(req.getTimestamp()).append(sign_seperator);
            sbf.append(new String(Base64Helper.base64Decode(req.getSequenceNo()))).append(sign_seperator);
            sbf.append(req.getCustomerId()).append(sign_seperator);
            sbf.append(req.getPageName()).append(sign_seperator);
            sbf.append(req.getPrivilege()).append(sign_seperator);
            sbf.append(new String(Base64Helper.base64Decode(req.getAckCode())));
            return sbf.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
	 * 将Map中的数据放入clazz类的对象，Map中的key对应clazz类的字段名
	 * 
	 * @param map
	 * @param clazz
	 * @return 新建的clazz对象
	 */
	public static <T> T copyValueToObject(Map<String, Object> map, Class<T> clazz) {
		T t = null;
		try {
			// Needs an accessible no-argument constructor; if construction fails, null is
			// returned.
			t = clazz.newInstance();
			// Only fields declared on clazz itself are read, so inherited fields are never filled
			// and map keys without a matching field are ignored.
			Field fields[] = clazz.getDeclaredFields();
			for (Field field : fields) {
				Object value = map.get(field.getName());
				Class<?> valClass = field.getType();
				if (value != null) {
					// Long and Date fields are converted from the value's text; any other value is
					// passed unchanged, so its setter must accept that value's exact runtime
					// class.
					if (valClass.equals(Long.class)) {
						value = Long.parseLong(value.toString());
					} else if (valClass.equals(Date.class)) {
						value = DateHelper.strToDate(value.toString());
					}
					setMethodByValue(field.getName(), t, value);
				}
			}
		} catch (Exception ex) {
			// An exception ends the loop, and the object is returned with whatever fields were
			// already set.
			ex.printStackTrace();
		}
		return t;
	}
	
	/**
	 * 根据属性名name 对象object 执行set该属性值
	 * 
	 * @param name
	 * @param object
	 * @param value
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static synchronized void setMethodByValue(String name, Object object, Object value) {
		// Static synchronized locks Util.class, so all calls run one at a time.
		Class[] clazz = new Class[1];
		Object[] obj = new Object[1];

		StringBuffer property = new StringBuffer();
		// For example, 'entityId' becomes 'setEntityId'.
		property.append("set").append(name.substring(0, 1).toUpperCase())
				.append(name.substring(1));
		try {
			// The setter is looked up by the value's exact runtime class, so a Long matches
			// setX(Long) but not setX(long) or setX(Object). A missing setter, or a null value, is
			// printed and the field is left unset.
			clazz[0] = value.getClass();
			Method method = object.getClass().getMethod(property.toString(),clazz);
			obj[0] = value;
			method.invoke(object, obj);
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    
    /**
	 * 验证IP是否正确
	 * @param ipAddress
	 * @return boolean
	 */
	public static boolean ip(String ipAddress){ 
		String regex="^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."+ 
					"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."+ 
					"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."+ 
					"(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";  
		Pattern pattern = Pattern.compile(regex); 
		Matcher matcher = pattern.matcher(ipAddress); 
		return matcher.matches(); 
	} 
	
	public static String readFileFromClass(String filepath) throws Exception { 
		// A path without a leading '/' is resolved relative to the com/util package.
		InputStream input = Util.class.getResourceAsStream(filepath);
		if(input==null) {
			throw new Exception(filepath+" path not found.");
		}
		StringBuffer buffer = new StringBuffer();
		int readChar;
		try {
			// Each byte becomes one char, so a UTF-8 multibyte character turns into several chars.
			while((readChar=input.read())!=-1) {
				buffer.append((char)readChar);
			}
		} finally {
			// The stream is closed even when reading fails.
			input.close();
		}
		input = null;
		return buffer.toString();
	}
	
	public static Properties readPropsFromClass(String filepath) throws Exception {
		InputStream input = Util.class.getResourceAsStream(filepath);
		if(input==null) {
			throw new Exception(filepath+" path not found.");
		}
		Properties prop = new Properties();
		try {
			// Properties.load(InputStream) reads the stream as ISO-8859-1 and honours escape
			// sequences.
			prop.load(input);
		} finally {
			input.close();
		}
		input = null;
		return prop;
	}
	
	public static void main(String[] args) {
		// Prints false because the last octet exceeds 255.
		System.out.println(Util.ip("255.255.255.256"));
	}
}
