#!/usr/bin/env python3
"""Writes values/public.xml into the given res folder: every resource that the res folder defines
is pinned to the id that the hand-held R.java gives it (R.java stays the source of ids)."""
import os, re, sys
res, rjava = sys.argv[1], sys.argv[2]
ids, cur = {}, None
for line in open(rjava, encoding='utf-8'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m:
        cur = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+) = (\d+);', line)
    if m and cur != 'styleable':
        ids[(cur, m.group(1))] = int(m.group(2))
defined = set()
file_types = {'anim', 'animator', 'drawable', 'font', 'layout', 'menu', 'mipmap', 'raw', 'xml', 'color', 'interpolator', 'navigation'}
value_tags = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'string-array': 'array', 'integer-array': 'array', 'array': 'array', 'bool': 'bool', 'integer': 'integer',
              'plurals': 'plurals', 'drawable': 'drawable', 'font': 'font'}
for d in sorted(os.listdir(res)):
    typ = d.split('-')[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if typ == 'values':
            if f == 'public.xml':
                continue
            text = open(path, encoding='utf-8').read()
            for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                if tag == 'item':
                    t = re.search(r'<item\s[^>]*?name="%s"[^>]*?type="(\w+)"|<item\s[^>]*?type="(\w+)"[^>]*?name="%s"' % (re.escape(name), re.escape(name)), text)
                    if t:
                        defined.add((t.group(1) or t.group(2), name))
                elif tag in value_tags and not name.startswith('android:'):
                    defined.add((value_tags[tag], name))
            # attrs declared inside declare-styleable are attrs too
            for name in re.findall(r'<attr\s[^>]*?name="([^":]+)"', text):
                defined.add(('attr', name))
        elif typ in file_types:
            defined.add((typ, f.split('.')[0]))
            if f.endswith('.xml'):
                for name in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    defined.add(('id', name))
out = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
for typ, name in sorted(defined):
    key = (typ, name.replace('.', '_'))
    if key in ids:
        out.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, ids[key]))
out.append('</resources>')
os.makedirs(os.path.join(res, 'values'), exist_ok=True)
open(os.path.join(res, 'values', 'public.xml'), 'w', encoding='utf-8').write('\n'.join(out) + '\n')
