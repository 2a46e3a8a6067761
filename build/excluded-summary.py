#!/usr/bin/env python3
"""Prints the files that pom.xml leaves out of the build, with their count."""
import re
excluded = re.findall(r'<exclude>(.*?)</exclude>', open('pom.xml').read())
print(f'{len(excluded)} files left out:')
for e in excluded:
    print(f'- {e}')
